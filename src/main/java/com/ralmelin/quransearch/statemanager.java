/*
 * Reads one setting per call, reopening and parsing the whole file each time. There is no cache,
 * so a value written to the file counts on the next lookup.
 */
package com.ralmelin.quransearch;

import anywheresoftware.b4a.BA;

/**
 * Code module of stored settings, kept as key=value lines in settings.properties in the internal
 * folder.
 */
public class statemanager {
public static String _settingsfile = "";
public static String _process_globals() throws Exception{
_settingsfile = "settings.properties";
return "";
}
/**
 * Gives the stored value of the setting, or the default when it is not stored.
 */
public static String  _getsetting2(BA ba,String _key,String _defaultvalue) throws Exception{
java.util.Properties _settings = new java.util.Properties();
// With no file the Properties stay empty and the default comes back, e.g. _getsetting2(ba,
// "SoundSource", "a") gives "a".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile)) { 
// A UTF-8 Reader is used because Properties.load on a byte stream reads ISO-8859-1.
try (java.io.Reader _r = new java.io.InputStreamReader(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile),"UTF-8")) {
_settings.load(_r);
 }
 };
return _settings.getProperty(_key,_defaultvalue);
}
}
