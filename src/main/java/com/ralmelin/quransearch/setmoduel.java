/*
 * Holds shared values as static fields: strings, ints and flags with no logic of their own.
 * _process_globals resets every one of them to "", 0 or false. Nothing in this class reads or
 * changes them apart from that reset, so their meaning comes only from the code that uses them.
 */
package com.ralmelin.quransearch;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class setmoduel {
private static setmoduel mostCurrent = new setmoduel();
/**
 * Throws on every call; the class has no object form to return.
 */
public static java.lang.Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
	
/**
 * The declarations already hold these defaults, and _process_globals restores them.
 */
public static String _audiopath = "";
public static String _quranpath = "";
public static String _ayatpath = "";
public static String _soundsource = "";
public static int _suraid = 0;
public static int _ayaid = 0;
public static int _suraayano = 0;
public static int _pageid = 0;
public static boolean _showdownload = false;
public static String _downaudiopath = "";
public static String _downsoundsource = "";
public static String _rectname = "";
public static String _rectnamesource = "";
public static int _optioncounter = 0;
public static String _subjectreturn = "";
public static String _subjectreturntext = "";
public static int _translangid = 0;
public static String _translangshort = "";
public static String _translang = "";
public static int _fromsura = 0;
public static int _fromaya = 0;
public static int _tosura = 0;
public static int _toaya = 0;
public static int _ayarepate = 0;
public static int _ayawait = 0;
public static int _partrepate = 0;
public static boolean _playpartnow = false;
public Common __c = null;
public httputils2service _httputils2service = null;
public com.ralmelin.quransearch.main _main = null;
public com.ralmelin.quransearch.showsearch _showsearch = null;
public com.ralmelin.quransearch.showssubj _showssubj = null;
public com.ralmelin.quransearch.showrec _showrec = null;
public com.ralmelin.quransearch.showayat _showayat = null;
public com.ralmelin.quransearch.showayainfo _showayainfo = null;
public com.ralmelin.quransearch.statemanager _statemanager = null;
public com.ralmelin.quransearch.langmod _langmod = null;
public com.ralmelin.quransearch.dbutils _dbutils = null;
/**
 * The reset order differs from the declaration order, which is harmless because no field's value
 * depends on another.
 */
public static String _process_globals() throws Exception{
_quranpath = "";
_ayatpath = "";
_audiopath = "";
_soundsource = "";
_suraid = 0;
_ayaid = 0;
_suraayano = 0;
_pageid = 0;
_showdownload = false;
_downaudiopath = "";
_downsoundsource = "";
_rectname = "";
_rectnamesource = "";
_optioncounter = (int) (0);
_subjectreturn = "";
_subjectreturntext = "";
_translangid = (int) (0);
_translangshort = "";
_translang = "";
_fromsura = (int) (0);
_fromaya = (int) (0);
_tosura = (int) (0);
_toaya = (int) (0);
_ayarepate = (int) (0);
_ayawait = (int) (0);
_partrepate = (int) (0);
_playpartnow = false;
return "";
}
}
