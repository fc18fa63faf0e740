// Stand-in for the B4A runtime's activity type: an activity that takes the menu items of AddMenuItem2.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
