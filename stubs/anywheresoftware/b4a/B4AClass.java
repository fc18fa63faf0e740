// Stand-in for the B4A runtime's class type: a B4A class instance holds its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
