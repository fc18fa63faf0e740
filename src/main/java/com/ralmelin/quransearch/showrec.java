package com.ralmelin.quransearch;

/**
 * Module of the larger app that these screens only name as a type.
 */
public class showrec {
}
