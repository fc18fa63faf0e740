/*
 * Builds a pop-up menu whose rows each show a label and an asset image, and reports taps back to a
 * caller by sub name. _initialize must run first: it creates the views and list and stores the
 * callback object and event prefix. _addmenuitem only appends to _menulist, so items added after
 * _addtoparent appear only when _fillmenu runs again. _addtoparent places a full-screen
 * transparent container and the menu panel on an activity. If items exist, it calls _fillmenu,
 * which slides the panel down into place and builds the rows. A row tap raises <event>_MenuClick
 * with that item's Mevent value. The close label calls _removemenu, which detaches both panels.
 */
package com.ralmelin.quransearch;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.StringUtils;

public class popmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once by the first instance and shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs _class_globals: by reflection in shell mode,
     * otherwise as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ralmelin.quransearch.popmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.ralmelin.quransearch.popmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
public Object _callback = null;
public String _event = "";
public anywheresoftware.b4a.objects.collections.List _menulist = null;
/**
 * Inner width: the panel width minus 2dip margins on each side, set in _addtoparent.
 */
public int _workw = 0;
/**
 * _myleft through _myheight keep the on-screen position from _addtoparent; _fillmenu animates the
 * panel to it.
 */
public int _myleft = 0;
public int _mytop = 0;
public int _mywidth = 0;
public int _myheight = 0;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.ralmelin.quransearch.main _main = null;
public com.ralmelin.quransearch.showsearch _showsearch = null;
public com.ralmelin.quransearch.showssubj _showssubj = null;
public com.ralmelin.quransearch.showrec _showrec = null;
public com.ralmelin.quransearch.showayat _showayat = null;
public com.ralmelin.quransearch.setmoduel _setmoduel = null;
public com.ralmelin.quransearch.showayainfo _showayainfo = null;
public com.ralmelin.quransearch.statemanager _statemanager = null;
public com.ralmelin.quransearch.langmod _langmod = null;
public com.ralmelin.quransearch.dbutils _dbutils = null;
/**
 * Stores the item under the keys Mlabel, Mimage and Mevent, which _fillmenu reads by these exact
 * names. Mimage is a file name in the assets folder.
 */
public String  _addmenuitem(String _mlabel,String _mimage,String _mevent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mitem = null;
_mitem = new anywheresoftware.b4a.objects.collections.Map();
_mitem.Initialize();
_mitem.Put((Object)("Mlabel"),(Object)(_mlabel));
_mitem.Put((Object)("Mimage"),(Object)(_mimage));
_mitem.Put((Object)("Mevent"),(Object)(_mevent));
_menulist.Add(_mitem.getObject());
return "";
}
/**
 * Removes any earlier placement first, because an Android view that already has a parent cannot be
 * added again.
 */
public String  _addtoparent(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height,String _iconname) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _exitlbl = null;
int _exitlblh = 0;
_myleft = _left;
_mytop = _top;
_mywidth = _width;
_myheight = _height;
_removemenu();
// The container is added first, so the menu panel added next draws above it.
_parent.AddView((android.view.View)(_container.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
// The menu panel starts above the screen and slides in when the menu is filled
_parent.AddView((android.view.View)(_menupnl.getObject()),_left,(int) (-_height),_width,_height);
// The background image is applied only when the named asset file exists; otherwise the panel keeps
// its default background.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iconname)==anywheresoftware.b4a.keywords.Common.True) { 
_menupnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iconname).getObject()));
 };
_exitlbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The close label takes a tenth of the menu height, for example 60 px of a 600 px menu.
_exitlblh = (int) (_height*0.1);
_exitlbl.Initialize(ba,"Exitlbl");
// The scroll view is inset 2dip on each side and ends just above the close label. At a density of
// 2 with height 600, its height is 600 - 8 - 60 = 532 px.
_menupnl.AddView((android.view.View)(_sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))-_exitlblh));
_menupnl.AddView((android.view.View)(_exitlbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))-_exitlblh),(int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),_exitlblh);
_workw = (int) (_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
try {
// Falls back to the Arabic literal if the language lookup throws.
_exitlbl.setText(BA.ObjectToCharSequence(_langmod._getlangtext(ba,"اغلاق")));
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
_exitlbl.setText(BA.ObjectToCharSequence("اغلاق"));
 };
_exitlbl.setTextSize((float) (18));
_exitlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (255),(int) (255),(int) (255)));
_exitlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_exitlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_menupnl.BringToFront();
_sv.BringToFront();
_exitlbl.BringToFront();
// With an empty list the panel stays at -height, above the screen, because only _fillmenu moves it
// into view.
if (_menulist.getSize()>=1) { 
_fillmenu();
 };
return "";
}
public String  _class_globals() throws Exception{
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_menupnl = new anywheresoftware.b4a.objects.PanelWrapper();
_container = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_event = "";
_menulist = new anywheresoftware.b4a.objects.collections.List();
_workw = 0;
_myleft = (int) (0);
_mytop = (int) (0);
_mywidth = (int) (0);
_myheight = (int) (0);
return "";
}
public String  _clearitems() throws Exception{
_menulist.Clear();
return "";
}
/**
 * The label was initialized with event name "Exitlbl", which routes its clicks here.
 */
public String  _exitlbl_click() throws Exception{
_removemenu();
return "";
}
/**
 * Rebuilds the rows from _menulist every time; it first animates the panel over 100 ms from its
 * off-screen top to the saved position.
 */
public String  _fillmenu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _aimage = null;
anywheresoftware.b4a.objects.collections.Map _mycurren = null;
StringUtils _su = null;
int _top = 0;
int _dh = 0;
int _imgw = 0;
int _i = 0;
_menupnl.SetLayoutAnimated((int) (100),_myleft,_mytop,_mywidth,_myheight);
_su = new StringUtils();
// Clears earlier rows so repeated calls do not stack duplicates.
_sv.getPanel().RemoveAllViews();
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
_sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
{
final int step20 = 1;
final int limit20 = (int) (_menulist.getSize()-1);
// Walks indices 0 to size - 1. With an empty list the body never runs and _pn stays null.
for (_i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
_mycurren = new anywheresoftware.b4a.objects.collections.Map();
_mycurren.Initialize();
_mycurren.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_menulist.Get(_i)));
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_aimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Event name "Panel1" routes row taps to _panel1_click.
_pn.Initialize(ba,"Panel1");
// A provisional 90dip height used only for AddView; the final row height is set further down.
_dh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
// The tag carries the Mevent string that _panel1_click passes to the callback.
_pn.setTag(_mycurren.Get((Object)("Mevent")));
_sv.getPanel().AddView((android.view.View)(_pn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_top,(int) (_sv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_dh);
_pn.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (255),(int) (255),(int) (255)));
// The icon takes a fifth of the item width
_imgw = (int) (_pn.getWidth()*0.2);
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(ba,"");
_alabel.setText(BA.ObjectToCharSequence(_mycurren.Get((Object)("Mlabel"))));
_pn.AddView((android.view.View)(_alabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pn.getWidth()-_imgw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_alabel.setTextSize((float) (20));
_alabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_alabel.setTag((Object)("Label1"));
// The label height is its measured text height, but at least 40dip.
_dh = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_alabel.getObject()),BA.ObjectToCharSequence(_alabel.getText())));
if (_dh<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_dh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 };
_alabel.setHeight(_dh);
_alabel.setTag((Object)("Label1"));
// The row is 5dip taller than the larger of label and icon. For a 500 px row, imgw is 100; an 80
// px label at 5dip = 10 px gives 90 < 100, so the label becomes 100 and the row 110.
if (_alabel.getHeight()+(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))<_imgw) { 
_alabel.setHeight(_imgw);
_pn.setHeight((int) (_imgw+(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))));
 }else {
_pn.setHeight((int) (_alabel.getHeight()+(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))));
 };
_aimage.Initialize(ba,"");
_aimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_mycurren.Get((Object)("Mimage")))).getObject()));
_aimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The icon sits 5dip from the right edge and is centred vertically: (110 - 100) / 2 = 5 px from
// the row top.
_pn.AddView((android.view.View)(_aimage.getObject()),(int) (_pn.getWidth()-_imgw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) ((_pn.getHeight()-_imgw)/(double)2),_imgw,_imgw);
// The next row starts 5dip below this one.
_top = (int) (_top+_pn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }
};
try {
// Adds the last row's height again plus 5dip, leaving extra scroll room below the last row. When
// the list was empty, _pn is null here; the resulting exception is caught and only recorded.
_sv.getPanel().setHeight((int) (_top+(_pn.getHeight())+(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))));
 } 
       catch (Exception e89) {
			ba.setLastException(e89);
 };
return "";
}
/**
 * Sets the scroll view's inner height to 500dip until _fillmenu resizes it. _calledby and _subname
 * choose where and under what prefix taps are reported.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _calledby,String _subname) throws Exception{
innerInitialize(_ba);
_container.Initialize(ba,"");
_container.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_menupnl.Initialize(ba,"");
_sv.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
_callback = _calledby;
_event = _subname;
_menulist.Initialize();
_menulist.Clear();
return "";
}
/**
 * Sender is the tapped row panel. If the caller has no <event>_MenuClick sub, the tap is ignored.
 */
public String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_event+"_MenuClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_event+"_MenuClick",_pn.getTag());
 };
return "";
}
/**
 * Only detaches the views, so _addtoparent can add them again and _fillmenu can rebuild the rows.
 * Any exception is recorded as the last exception rather than thrown.
 */
public String  _removemenu() throws Exception{
try {
_container.RemoveAllViews();
_container.RemoveView();
_menupnl.RemoveAllViews();
_menupnl.RemoveView();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
 };
return "";
}

/**
 * Records the sender and answers SubNotFound for every sub, leaving dispatch to the method table
 * loaded in innerInitialize.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
