/*
 * Purchase outcomes, each reported with the pay id of the purchase.
 */
package com.obderia.rfwerfd;

public interface PayListener {

    void onSuccess(int payId);

    void onFalse(int payId);

    void onCancel(int payId);
}
