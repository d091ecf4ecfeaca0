package com.obderia.rfwerfd;

public interface sms {

    void onGgShow();

    void onFailed(String s);

    void onClick();

    void onCompleteAward();

    void onClose(boolean b);
}
