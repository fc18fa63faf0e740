/*
 * Shows the detail screen for one aya, whose sura and aya numbers are read from _setmoduel. It
 * loads the aya text, word meanings, a tafsir, a translation and a transliteration from two SQLite
 * databases into the static _dlbl1/_dlbl2 arrays, then builds one tappable panel per non-empty
 * section inside a scroll view above an ad banner. onCreate installs the layout and polls through
 * WaitForLayout until it has a size; afterFirstLayout then raises globals, activity_create and
 * activity_resume in that order. _process_globals must have created the two SQL objects before
 * _activity_create runs. The menu copies or shares the sections the user picks, and tapping the
 * aya panel streams its recitation.
 */
package com.ralmelin.quransearch;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class showayainfo extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause, so runnables posted earlier check it before touching an instance that has since
	 * been paused or replaced.
	 */
	public static showayainfo mostCurrent;
	/**
	 * Static, so it resets to false on every onCreate and is set only once WaitForLayout sees a
	 * measured layout; it stops a second layout pass from creating the activity twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it selects process
	 * setup in onCreate and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Holds a paused, unfinished instance weakly, so a new onCreate can finish it without keeping
     * it alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached lazily on the first key press so the sub lookup runs once per instance; null means
     * not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds the process-level BA and loads its hooks, and
        // the display density is recorded for later dip conversions. Later creations skip this and
        // reuse the static processBA.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralmelin.quransearch", "com.ralmelin.quransearch.showayainfo");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared, and it is not finished when it points at
			// this same instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showayainfo).");
				p.finish();
			}
		}
        // Hooks run before the window flags and content view are set, so a hook here sees a bare
        // activity.
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		mostCurrent = this;
        // Clears the old activity BA reference until afterFirstLayout creates a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Layout size is not known until Android measures the view, so creation is deferred to
		// WaitForLayout; it is posted only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins its width and height into
	 * the layout params and runs afterFirstLayout once. It gives up silently if the instance was
	 * paused (mostCurrent null) or layout already ran.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Freezing the measured size keeps later PerX/PerY calculations tied to the first
			// layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited, in which case this one
        // does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralmelin.quransearch", "com.ralmelin.quransearch.showayainfo");
        // Lets process-level code reach the activity BA without holding the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation first, and on the first run only, SHELL
        // is raised before CREATE.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);		    
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ralmelin.quransearch.showayainfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before activity globals and activity_create, because
        // _activity_create reads _sql1 and _sql2.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showayainfo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create so any later recreation passes false as its first-time
		// flag.
		isFirst = false;
		// activity_create may have started another activity that became current, so resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showayainfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the class still loads on API levels below 11, where the
        // method does not exist; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on demand; items are kept in insertion order and become menu entries
		// in that order.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an actionbarhomeclick sub exists, again through
            // reflection for older API levels.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }		
        // A hook returning true takes over the menu completely and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no items added, false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room; other
                    // items stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA locale because sub lookup uses lowercase
			// names; mnuShare becomes mnushare_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // The action bar home button is raised as its own event and consumed; other items fall
         // through to the default handling.
         if (item.getItemId() == android.R.id.home) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         else
            return super.onOptionsItemSelected(item); 
    }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu item click to the sub named after its event name plus _click, passing the item
	 * title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return showayainfo.class;
	}
	
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        // A hook returning true consumes the key before keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress sub, Back on API 18 or later is handled on a later message loop pass
			// and always consumed here; other keys are handled immediately and passed on only if
			// the sub returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// The instance is created just to reuse runDirectly's decision logic
				// synchronously.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result (sub not run) or true consumes the key; false on Back finishes the
		 * activity, and false on any other key returns false so the default handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached the same way as the keypress check; a keyup sub returning null or true consumes
		// the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has nothing to report, since no activity wrapper or
        // activity BA exists yet.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showayainfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, posted runnables such as WaitForLayout and ResumeMessage see no current
        // instance and stop.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is still around.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference means the next onCreate has no earlier instance to finish.
		previousOne = null;
        // The stream player belongs to this instance; a recreated screen makes its own.
        if (_mp != null)
            _mp.Release();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resume is posted rather than raised directly, and the runnable holds its activity weakly; if
     * another instance became current, or this one paused, before it runs, nothing is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showayainfo) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the process BA first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which builds the scroll view, player, ad view and the two
		// section arrays.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported separately.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Process globals live in the main class and are invoked reflectively by package name; any
     * failure, including a missing class or method, aborts as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Process-wide database handles: _sql1 opens meanings.db (meanings, tafsir, translation,
 * transliteration tables) and _sql2 opens qmain.db (the Quran table).
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
/**
 * Parallel arrays of ten slots where index i holds a section title in _dlbl1 and its body in
 * _dlbl2; indexes 0 to 4 are used, and a section with an empty body is not drawn.
 */
public static String[] _dlbl1 = null;
public static String[] _dlbl2 = null;
/**
 * Highest section index to draw, inclusive; _loaddata sets it to 4, so five sections are
 * considered.
 */
public static int _dlblcount = 0;
public anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.ralmelin.quransearch.main _main = null;
public com.ralmelin.quransearch.showsearch _showsearch = null;
public com.ralmelin.quransearch.showssubj _showssubj = null;
public com.ralmelin.quransearch.showrec _showrec = null;
public com.ralmelin.quransearch.showayat _showayat = null;
public com.ralmelin.quransearch.setmoduel _setmoduel = null;
public com.ralmelin.quransearch.statemanager _statemanager = null;
public com.ralmelin.quransearch.langmod _langmod = null;
public com.ralmelin.quransearch.dbutils _dbutils = null;
/**
 * Sets the background, opens the databases, places the scroll view, loads the current aya, adds
 * the two menu items and then the ad banner, in that order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bk1.jpg").getObject());
// The databases are opened only when _sql1 is closed; since they are static, later creations in
// the same process reuse the open handles.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meanings.db",anywheresoftware.b4a.keywords.Common.False);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The player is created in globals on each creation and released in onDestroy, so it is
// initialised here every time.
mostCurrent._mp.Initialize(processBA,"mp");
// The scroll view's inner panel starts at 500 pixels tall; _fillmylist later resizes it to fit the
// sections.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
// the scroll view leaves room for the ad banner at the bottom
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// _loaddata needs the scroll view to be added first because _fillmylist reads its width when
// sizing panels.
_loaddata(mostCurrent._setmoduel._suraid,mostCurrent._setmoduel._ayaid);
// Menu titles are looked up through _langmod by their literal keys; the event names decide which
// click subs run.
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"شارك الاية"))),"mnuShare",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mshare.png").getObject()));
mostCurrent._activity.AddMenuItem2((java.lang.CharSequence)(BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"نسخ للحافظة"))),"mnuClipboard",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menuicon/mclipboard.png").getObject()));
// The ad view is initialised before the try block and again inside it only if that first call did
// not take effect.
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
try {
if (mostCurrent._adview1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);};
// Removing the view first avoids adding an already parented view; the banner then sits flush at
// the bottom with the height from _getadsheight.
mostCurrent._adview1.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_getadsheight());
mostCurrent._adview1.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Ads Error");
 };
return "";
}
/**
 * Nothing needs saving on pause; the sub exists so the lifecycle event has a target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * On a failed ad load another load is requested at once; an exception from it is logged rather
 * than propagated.
 */
public static String  _adview1_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("BannerAd_FailedToReceiveAd Error :"+_errorcode);
try {
mostCurrent._adview1.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _adview1_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("BannerAd_ReceiveAd");
return "";
}
/**
 * Rebuilds the scroll view content from _dlbl1/_dlbl2, stacking one panel per non-empty section
 * with 5 dip gaps and finally sizing the inner panel to the total.
 */
public static String  _fillmylist() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitdrow = null;
int _i = 0;
int _frmheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnllbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
double _newheight1 = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
double _newheight2 = 0;
anywheresoftware.b4a.objects.StringUtils _strutl = null;
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_bitdrow = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One icon bitmap is loaded once and shared by every section's image view.
_bitdrow.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img1/quran.png");
_frmheight = (int) (0);
_pnl1 = mostCurrent._scvmain.getPanel();
// Clearing all views first makes repeated calls replace the list rather than append to it.
mostCurrent._scvmain.getPanel().RemoveAllViews();
_pnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// one panel per non-empty section: title label, content label and an icon
{
final int step = 1;
final int limit = _dlblcount;
// Runs from 0 to _dlblcount inclusive; with _dlblcount at 4 that is five sections.
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Sections with an empty body, such as meanings when no rows matched, get no panel and do not
// advance the running height.
if ((_dlbl2[_i]).equals("") == false) { 
_pnllbl = new anywheresoftware.b4a.objects.PanelWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnllbl.Initialize(mostCurrent.activityBA,"Panel1");
// The section index is stored as the tag so _panel1_click can tell the aya panel (tag 0) from the
// others.
_pnllbl.setTag((Object)(_i));
_pnl1.AddView((android.view.View)(_pnllbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_frmheight,(int) (mostCurrent._scvmain.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
_pnllbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (58),(int) (225),(int) (201),(int) (142)));
_panelset(_pnllbl);
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setText(BA.ObjectToCharSequence(_dlbl1[_i]));
// Labels take the panel width minus 85 dip, leaving room on the right for the 65 dip icon and its
// margins.
_pnllbl.AddView((android.view.View)(_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pnllbl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lbl1.setTextSize((float) (16));
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// the first section is the aya text itself
if (_i==0) { 
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("me_quran.ttf"));
_lbl1.setTextSize((float) (22));
 }else {
_lbl1.setTextSize((float) (20));
 };
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbl1.setTag((Object)("Label1"));
// The title label is grown to fit its measured text but never below 40 dip.
_newheight1 = 0;
_strutl = new anywheresoftware.b4a.objects.StringUtils();
_newheight1 = _strutl.MeasureMultilineTextHeight((android.widget.TextView)(_lbl1.getObject()),BA.ObjectToCharSequence(_lbl1.getText()));
if (_newheight1<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_newheight1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));};
_lbl1.setHeight((int) (_newheight1));
_lbl2.Initialize(mostCurrent.activityBA,"");
// The body label starts 1 dip below the title label's final bottom, so the title height must be
// set first.
_pnllbl.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) ((_lbl1.getTop()+_lbl1.getHeight())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (_pnllbl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lbl2.setText(BA.ObjectToCharSequence(_dlbl2[_i]));
_lbl2.setTextSize((float) (18));
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_newheight2 = 0;
_newheight2 = _strutl.MeasureMultilineTextHeight((android.widget.TextView)(_lbl2.getObject()),BA.ObjectToCharSequence(_lbl2.getText()));
_lbl2.setHeight((int) (_newheight2));
_iv.Initialize(mostCurrent.activityBA,"");
_iv.setBitmap((android.graphics.Bitmap)(_bitdrow.getObject()));
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The panel height is the two label heights plus 10 dip, with an 80 dip minimum; for example, 40
// dip and 25 dip give 75 dip, which is raised to 80 dip, while 60 and 50 give 120 dip.
if ((_lbl1.getHeight()+_lbl2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))) { 
_pnllbl.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }else {
_pnllbl.setHeight((int) (_lbl1.getHeight()+_lbl2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
// The 65 dip icon is placed 75 dip from the right edge and centred vertically; in an 80 dip panel
// its top is (80 - 65) / 2 = 7.5 dip.
_pnllbl.AddView((android.view.View)(_iv.getObject()),(int) (_pnllbl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) ((_pnllbl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
// Each panel advances the running top by its height plus 5 dip, so panels of 80 and 120 dip leave
// the next one at 210 dip.
_frmheight = (int) (_frmheight+_pnllbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
 }
};
try {
// If no section had a body, _pnllbl is still null here and the exception is recorded instead of
// propagating.
_pnl1.setHeight((int) (_pnllbl.getHeight()+_frmheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Returns the banner height in pixels: 32 dip in landscape or 50 dip in portrait when the
 * approximate screen size is under 6, and 90 dip otherwise. At density 2, a small portrait screen
 * gets 100 pixels.
 */
public static int  _getadsheight() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _dv = null;
// banner height depends on screen size and orientation
_dv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
if (_dv.getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }};
// Reached for larger screens, since both small-screen branches return.
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
return 0;
}
/**
 * Runs before activity_create on every creation, so the section arrays are reset to ten empty
 * strings each time.
 */
public static String  _globals() throws Exception{
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_dlbl1 = new String[(int) (10)];
java.util.Arrays.fill(_dlbl1,"");
_dlbl2 = new String[(int) (10)];
java.util.Arrays.fill(_dlbl2,"");
_dlblcount = 0;
mostCurrent._mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Fills sections 0 to 4 for the given sura and aya, then draws them. Each single-row query reads
 * position 0 without checking the row count, so a matching row must exist in each table.
 */
public static String  _loaddata(int _suraid,int _ayaid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cimg = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _mng = "";
String _strsql = "";
int _i = 0;
// dlbl1 holds the section titles, dlbl2 their contents
_cimg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mng = "";
_strsql = "";
// The numbers are formatted into the SQL text directly; both are ints, so the text holds only
// digits.
_strsql = "SELECT * FROM Quran WHERE Sura="+BA.NumberToString(_suraid)+" AND Aya="+BA.NumberToString(_ayaid);
_cur.setObject((android.database.Cursor)(_sql2.ExecQuery(_strsql)));
_cur.setPosition((int) (0));
_dlbl1[(int) (0)] = _cur.GetString("Quran");
// Section 0 shows the aya text as title; its body names the sura and aya number and adds a second
// line with the tap-to-listen hint, each phrase translated through _langmod.
_dlbl2[(int) (0)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"سورة")+" "+_cur.GetString("SuraName")+" "+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الاية رقم")+" "+BA.NumberToString(_cur.GetInt("Aya"));
_dlbl2[(int) (0)] = _dlbl2[(int) (0)]+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"اضفط لسماع الاية");
_cur.Close();
_strsql = "SELECT * FROM meanings WHERE suraId="+BA.NumberToString(_suraid)+" AND ayaNum="+BA.NumberToString(_ayaid);
_cimg.setObject((android.database.Cursor)(_sql1.ExecQuery(_strsql)));
_i = 0;
_mng = "";
{
final int step = 1;
// Row count minus one as an inclusive limit; with no rows the limit is -1 and the loop body never
// runs.
final int limit = (int) ((_cimg.getRowCount()-1));
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_cimg.setPosition(_i);
// Rows become word : meaning lines joined by CRLF; the first row starts the string without a
// leading break.
if ((_mng).equals("")) { 
_mng = _cimg.GetString("word")+" : "+_cimg.GetString("meaning");
 }else {
_mng = _mng+anywheresoftware.b4a.keywords.Common.CRLF+_cimg.GetString("word")+" : "+_cimg.GetString("meaning");
 };
 }
};
_dlbl1[(int) (1)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"معانى الكلمات");
_dlbl2[(int) (1)] = _mng;
_cimg.Close();
// The same cursor wrapper is reused for each query and closed before it is reassigned.
_cimg.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM muyassar WHERE sura="+BA.NumberToString(_suraid)+" AND aya="+BA.NumberToString(_ayaid))));
_cimg.setPosition((int) (0));
_dlbl1[(int) (2)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"التفسير الميسر");
_dlbl2[(int) (2)] = _cimg.GetString("text");
_cimg.Close();
_cimg.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM english WHERE sura="+BA.NumberToString(_suraid)+" AND aya="+BA.NumberToString(_ayaid))));
_cimg.setPosition((int) (0));
_dlbl1[(int) (3)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الترجمة");
_dlbl2[(int) (3)] = _cimg.GetString("text");
_cimg.Close();
_cimg.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM en_arbtext WHERE sura="+BA.NumberToString(_suraid)+" AND aya="+BA.NumberToString(_ayaid))));
_cimg.setPosition((int) (0));
_dlbl1[(int) (4)] = mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الحروف بالانجليزية");
_dlbl2[(int) (4)] = _cimg.GetString("text");
_cimg.Close();
// Marks index 4 as the last section for _fillmylist.
_dlblcount = (int) (4);
_fillmylist();
return "";
}
/**
 * Lets the user pick sections in a checkbox dialog, then copies the chosen titles and bodies to
 * the clipboard.
 */
public static String  _mnuclipboard_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
String _str = "";
int _i = 0;
b4a.util.BClipboard _b4a_clipboard = null;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Clear();
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"النص القرأنى")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"معانى الكلمات")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"التفسير الميسر")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الترجمة")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الحروف بالانجليزية")),(Object)(anywheresoftware.b4a.keywords.Common.True));
// The loop below reads back the values InputMap left in the map; every option starts checked.
anywheresoftware.b4a.keywords.Common.InputMap(_mp,BA.ObjectToCharSequence("Copy To Clipboard Option"),mostCurrent.activityBA);
_str = "";
// map entries follow the order of the dlbl sections
{
final int step = 1;
final int limit = (int) ((_mp.getSize()-1));
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Index i in the map must match section i in _dlbl1/_dlbl2, which holds only while the five
// translated titles stay distinct, since equal keys would merge into one entry.
if ((_mp.GetValueAt(_i)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
if ((_str).equals("")) { 
_str = _dlbl1[_i]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl2[_i];
 }else {
_str = _str+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl1[_i]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl2[_i];
 };
 };
 }
};
// Nothing is copied when every option was unchecked; the literal removed is the one _loaddata
// passes as key for the hint appended to section 0.
if ((_str).equals("") == false) { 
_str = _str.replace("اضفط لسماع الاية","");
_b4a_clipboard = new b4a.util.BClipboard();
_b4a_clipboard.clrText(mostCurrent.activityBA);
_b4a_clipboard.setText(mostCurrent.activityBA,_str);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Copy Aya To Clipboard"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _mnushare_click() throws Exception{
_shareaya();
return "";
}
public static String  _mp_complete() throws Exception{
return "";
}
public static String  _mp_streamready() throws Exception{
// Fires once the stream is buffered: the progress dialog shown by _panel1_click is hidden and
// playback starts.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mp.Play();
return "";
}
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
String _str = "";
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// tapping the aya panel streams its recitation
if ((_panel.getTag()).equals((Object)(0))) { 
mostCurrent._setmoduel._soundsource = "http://www.everyayah.com/data/"+mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundSource","Abdul_Basit_Mujawwad_128kbps")+"/";
mostCurrent._setmoduel._rectnamesource = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"RectName","عبد الباسط مجود");
// Sura and aya are zero-padded to three digits each, so sura 2, aya 255 gives 002255.mp3, appended
// to the chosen reciter's base URL.
_str = anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._suraid,(int) (3),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._setmoduel._ayaid,(int) (3),(int) (0))+".mp3";
_str = mostCurrent._setmoduel._soundsource+_str;
// Loading is asynchronous; playback starts in _mp_streamready.
mostCurrent._mp.Load(processBA,_str);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"جارى تشغيل المقطع الصوتي يرجى الانتظار")));
 };
return "";
}
/**
 * Gives a panel a rounded 10 dip background that turns dark grey while pressed and mostly opaque
 * white otherwise.
 */
public static String  _panelset(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The pressed state is added before the catch-all, because a state list uses the first entry that
// matches.
_pressed.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (100),(int) (100),(int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_normal.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_states.Initialize();
_states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed.getObject()));
_states.AddCatchAllState((android.graphics.drawable.Drawable)(_normal.getObject()));
_pnl.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
/**
 * Creates the two SQL objects once per process; _activity_create opens them.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Builds the same pressed/normal state list as _panelset, but from two asset images named by the
 * caller.
 */
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _pnl,String _normalimg,String _pressedimg) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit2 = null;
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bd2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bit1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_normalimg);
_bit2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pressedimg);
_bd1.Initialize((android.graphics.Bitmap)(_bit1.getObject()));
_bd2.Initialize((android.graphics.Bitmap)(_bit2.getObject()));
_states.Initialize();
_states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_bd2.getObject()));
_states.AddCatchAllState((android.graphics.drawable.Drawable)(_bd1.getObject()));
_pnl.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
/**
 * Same section picker and text assembly as the clipboard action, but the result is handed to
 * _sharemytext.
 */
public static String  _shareaya() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
String _str = "";
int _i = 0;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Clear();
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"النص القرأنى")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"معانى الكلمات")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"التفسير الميسر")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الترجمة")),(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Put((Object)(mostCurrent._langmod._getlangtext(mostCurrent.activityBA,"الحروف بالانجليزية")),(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.InputMap(_mp,BA.ObjectToCharSequence("Share Option"),mostCurrent.activityBA);
_str = "";
_i = 0;
_str = "";
{
final int step = 1;
final int limit = (int) ((_mp.getSize()-1));
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Index i in the map selects section i, so the map insertion order must stay aligned with the
// section indexes.
if ((_mp.GetValueAt(_i)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
if ((_str).equals("")) { 
_str = _dlbl1[_i]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl2[_i];
 }else {
_str = _str+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl1[_i]+anywheresoftware.b4a.keywords.Common.CRLF+_dlbl2[_i];
 };
 };
 }
};
if ((_str).equals("") == false) { 
// Removes the hint literal from the shared text; nothing is shared when no option was checked.
_str = _str.replace("اضفط لسماع الاية","");
_sharemytext(_str);
 };
return "";
}
public static String  _sharemytext(String _txt) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _sharing = null;
_sharing = new anywheresoftware.b4a.objects.IntentWrapper();
// Builds an ACTION_SEND intent with a wildcard MIME type and the text as the standard text extra,
// then starts it through the process BA.
_sharing.Initialize(_sharing.ACTION_SEND,"");
_sharing.SetType("*/*");
_sharing.PutExtra("android.intent.extra.TEXT",(Object)(_txt));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_sharing.getObject()));
return "";
}
}
