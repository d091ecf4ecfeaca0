/*
 * Holds the process-wide switches read from the saved "realNum" preference: a debug flag GD, the
 * ad mode GGType and a cd value. init must run once with a Context before the other methods. It
 * parses the flags and keeps the Context that getShenFen needs to read its own preference.
 */
package com.obderia.zsijhvr;

import android.content.Context;
import android.util.Log;

import com.obderia.util.SPUtil;

public class GameConfig {

    /**
     * Created lazily by the first getInstance call; the null check has no locking.
     */
    public static GameConfig instance;
    /**
     * Each stays 0 unless init finds its tag in the saved string.
     */
    public int GD = 0, GGType = 0, cd = 0;
    Context context;

    public static GameConfig getInstance() {
        if (instance == null) {
            instance = new GameConfig();
        }
        return instance;
    }

    public void init(Context context) {

        System.out.println("====处理数据====");
        // The default "0" has no tags, so all three flags stay 0.
        String realNum = SPUtil.getValue(context, "realNum", "0");
        this.context = context;

        // each flag is a tag followed by a single digit, e.g. "GD1"
        int index = realNum.indexOf("GD");
        if (index != -1) {
            // For "GD1GG2", GD is 1, GGType is 2 and cd stays 0. A non-digit after a tag makes
            // Integer.valueOf throw NumberFormatException, and a tag at the very end makes
            // substring throw.
            GD = Integer.valueOf(realNum.substring(index + 2, index + 3));
            Printlog(index + ",GD:" + GD);
        }
        index = realNum.indexOf("GG");
        if (index != -1) {
            GGType = Integer.valueOf(realNum.substring(index + 2, index + 3));
            Printlog(index + ",GGOpen:" + GGType);
        }
        index = realNum.indexOf("CD");
        if (index != -1) {
            cd = Integer.valueOf(realNum.substring(index + 2, index + 3));
            Printlog(index + ",CD:" + cd);
        }


    }

    // number of leading digits in umn
    public int getUmNumeLen(String umn) {
        int n = 0;
        String[] numa = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        // For "12a" the loop stops at index 2 and returns 2. For "123" it ends with n at 2 and
        // returns 3.
        for (int i = 0; i < umn.length(); i++) {
            String tmp = umn.substring(i, i + 1);
            boolean ischeck = false;
            n = i;
            for (int j = 0; j < numa.length; j++) {
                if (tmp.equals(numa[j])) {
                    ischeck = true;
                    break;
                }
            }
            if (!ischeck) {
                return n;
            }
        }
        return n + 1;
    }

    /**
     * Reads through the Context stored by init, so init must come first.
     */
    public String getShenFen() {
        return SPUtil.getValue(context, "shenFen", "");

    }

    public int getGD() {
        return GD;
    }

    public void Printlog(String str) {
        Log.i("print", str);
    }
}
