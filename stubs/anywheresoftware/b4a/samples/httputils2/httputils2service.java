// Stand-in for the B4A HttpUtils2 service: the app's modules only name its type.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
