/*
 * Translates Arabic strings by looking them up in the LangDB table of a bundled SQLite file, and
 * keeps the shared language settings as statics. _getlangtext calls _langinitialize before each
 * lookup. That call recopies langdata.db from the assets and opens the shared _sql1 connection the
 * first time only. A matching row returns its value from the column named by _langcolname, or from
 * english if that read fails. Unmatched text comes back unchanged.
 */
package com.ralmelin.quransearch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

public class langmod {
private static langmod mostCurrent = new langmod();
public static java.lang.Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
	
public static String  _getlangtext(BA ba,String _atext) throws Exception{
SQL.CursorWrapper _mcur = new SQL.CursorWrapper();
_langinitialize(ba);
// The text is trimmed and bound as a parameter, so surrounding spaces in _atext do not block a
// match; when several rows match, only the first is read.
_mcur.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM LangDB WHERE arabic=?",new String[]{_atext.trim()})));
if (_mcur.getRowCount()>0) { 
try {
_mcur.setPosition((int) (0));
return _mcur.GetString(_langcolname);
 } 
       catch (Exception e7) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e7);
 // Falls back to the English column when the selected language column cannot be read
return _mcur.GetString("english");
 }
       finally {
// Runs on both return paths above, so the cursor is closed whichever column was returned.
_mcur.Close();
 }
 };
// Reached only when no row matched; the finally block does not cover this path, so the cursor is
// closed here before the input is echoed back.
_mcur.Close();
return _atext;
}
// Replaces the internal copy of the language database with the bundled asset and opens it
public static String  _langinitialize(BA ba) throws Exception{
// The delete runs first, so whenever it succeeds the Exists test below is true and the asset is
// copied again on every lookup.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"langdata.db");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"langdata.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"langdata.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"langdata.db");
 };
// The connection is opened once and reused; later calls only repeat the file copy.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"langdata.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static class _langsource{
public boolean IsInitialized;
public int Lid;
public String LHead;
public String LShort;
public void Initialize() {
IsInitialized = true;
Lid = 0;
LHead = "";
LShort = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String _process_globals() throws Exception{
_langid = 0;
_langcolname = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
// The three arrays get 30 slots, indices 0 to 29; the string arrays are filled with empty strings
// so reads give "" rather than null.
_mlangid = new int[(int) (30)];
_mlangh = new String[(int) (30)];
java.util.Arrays.fill(_mlangh,"");
_mlangt = new String[(int) (30)];
java.util.Arrays.fill(_mlangt,"");
return "";
}
public static int[] _mlangid = null;
public static String[] _mlangh = null;
public static String[] _mlangt = null;
public static int _langid = 0;
public static String _langcolname = "";
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public Common __c = null;
public httputils2service _httputils2service = null;
public com.ralmelin.quransearch.main _main = null;
public com.ralmelin.quransearch.showsearch _showsearch = null;
public com.ralmelin.quransearch.showssubj _showssubj = null;
public com.ralmelin.quransearch.showrec _showrec = null;
public com.ralmelin.quransearch.showayat _showayat = null;
public com.ralmelin.quransearch.setmoduel _setmoduel = null;
public com.ralmelin.quransearch.showayainfo _showayainfo = null;
public com.ralmelin.quransearch.statemanager _statemanager = null;
public com.ralmelin.quransearch.dbutils _dbutils = null;
}
