// Stand-in for the B4A runtime's ObjectWrapper: an AbsObjectWrapper that any wrapper may extend.
package anywheresoftware.b4a;

public class ObjectWrapper<T> extends AbsObjectWrapper<T> {
}
