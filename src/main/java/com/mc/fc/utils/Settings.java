/*
 * Enum singleton that turns stored preference strings into numbers by comparing them with string
 * resources, so the stored text must equal the resource text of the current configuration to be
 * recognised.
 */
package com.mc.fc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mc.fc.R;

public enum Settings {
    INSTANCE;

    public int getDifficulty(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String complexity = pref.getString("comlexity", context.getString(R.string.normal));
        // Ends as 1 to 4 for easy, normal, hard or hell, and stays -1 when the stored text matches
        // none; the key is read as spelled, comlexity.
        int difficulty = -1;
        if (context.getString(R.string.easy).equals(complexity))
            difficulty = 1;
        else if (context.getString(R.string.normal).equals(complexity))
            difficulty = 2;
        else if (context.getString(R.string.hard).equals(complexity))
            difficulty = 3;
        else if (context.getString(R.string.hell).equals(complexity))
            difficulty = 4;
        return difficulty;
    }
    public int[] getSequencesInt(Context context){
        SharedPreferences pref = context.getSharedPreferences("detectList", Context.MODE_PRIVATE);
        String detectStr = pref.getString("detectList", "BLINK MOUTH NOD YAW");
        String[] detectList = detectStr.split("\\s+");
        int[] sequence = new int[detectList.length];
        // Unmatched tokens keep the array default 0, the same as blink; leading whitespace makes
        // split yield an empty first token, which also ends up 0.
        for(int i = 0; i < detectList.length; i++){
            if(context.getString(R.string.blink).equals(detectList[i]))  sequence[i] = 0;
            else if(context.getString(R.string.mouth).equals(detectList[i])) sequence[i] = 1;
            else if(context.getString(R.string.yaw).equals(detectList[i])) sequence[i] = 2;
            else if(context.getString(R.string.nod).equals(detectList[i])) sequence[i] = 3;
        }
        return sequence;
    }

}
