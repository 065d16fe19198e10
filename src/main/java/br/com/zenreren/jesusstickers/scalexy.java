package br.com.zenreren.jesusstickers;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** Code module ScaleXY: fits views between vertical bounds computed at run time (pixels). */
public class scalexy {
/** Places the view from _top down to _bottom: its height takes the space between them. */
public static String _scaleposition(BA ba, ConcreteViewWrapper _v, int _top, int _bottom) throws Exception {
_v.setTop(_top);
// A bottom above the top gives height 0, not a negative height.
_v.setHeight(Math.max(0, _bottom - _top));
return "";
}
/** Keeps the view at the bottom of a container of height _parentheight. */
public static String _alignbottom(BA ba, ConcreteViewWrapper _v, int _parentheight) throws Exception {
// Uses the current height, so set the height first.
_v.setTop(_parentheight - _v.getHeight());
return "";
}
/** The bottom edge of the view in its parent: where the next view below it may start. */
public static int _viewbottom(BA ba, ConcreteViewWrapper _v) throws Exception {
return _v.getTop() + _v.getHeight();
}
/**
 * Centres the view vertically between the top of _topanchor and the bottom of _bottomanchor (in the
 * anchor's own coordinates when the view lies inside it), shrinking it, with its proportions, when
 * it is taller than that space.
 */
public static String _scaleanchored(BA ba, ConcreteViewWrapper _v, ConcreteViewWrapper _topanchor, ConcreteViewWrapper _bottomanchor) throws Exception {
View parent = (View) _v.getObject().getParent();
// Inside the anchor, the view's coordinates start at 0.
int top = parent == _topanchor.getObject() ? 0 : _topanchor.getTop();
int bottom = parent == _bottomanchor.getObject() ? _bottomanchor.getHeight() : _bottomanchor.getTop() + _bottomanchor.getHeight();
int space = Math.max(0, bottom - top);
// The height > 0 test keeps the next division away from zero.
if (_v.getHeight() > space && _v.getHeight() > 0) {
// Example: a 200×100 view with 50 px of space becomes 100×50, and its left moves 50 px right,
// keeping its centre. Integer division truncates.
int w = _v.getWidth() * space / _v.getHeight();
_v.setLeft(_v.getLeft() + (_v.getWidth() - w) / 2);
_v.setWidth(w);
_v.setHeight(space);
}
_v.setTop(top + (space - _v.getHeight()) / 2);
return "";
}
}
