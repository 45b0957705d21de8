/*
 * Declares an empty public class with no fields or methods.
 */
package com.norvotec.eazyloan91.utils;

public class Placeholder {
}
