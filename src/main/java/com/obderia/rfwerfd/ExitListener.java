/*
 * Empty interface: it declares nothing to implement or call.
 */
package com.obderia.rfwerfd;

public interface ExitListener {
}
