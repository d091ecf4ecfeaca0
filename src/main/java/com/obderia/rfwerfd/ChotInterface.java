/*
 * Extends MchGGinterface with priced payment, order query, exit and more() calls, results going to
 * listeners.
 */
package com.obderia.rfwerfd;

public interface ChotInterface extends MchGGinterface {

    void mcpay(int id, float price, String goodItem, PayListener payListener);

    void more();

    void exit(ExitListener exitListener);

    void doQuery(PayListener orderOrPayListener);
}
