/*
 * Empty interface with no methods to implement or call.
 */
package com.obderia.rfwerfd;

public interface ReturnCallback {
}
