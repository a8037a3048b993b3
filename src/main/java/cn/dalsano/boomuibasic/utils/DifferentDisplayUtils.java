/*
 * An empty class with no fields or methods.
 */
package cn.dalsano.boomuibasic.utils;

public class DifferentDisplayUtils {

}
