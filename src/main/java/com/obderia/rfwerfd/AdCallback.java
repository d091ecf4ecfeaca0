/*
 * Results of one ad request, from shown to closed with a reward flag.
 */
package com.obderia.rfwerfd;

public interface AdCallback {

    void onGgShow();

    void onFailed(String s);

    void onClick();

    void onCompleteAward();

    void onClose(boolean rewarded);
}
