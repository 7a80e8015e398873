/*
 * Grants coins for elapsed session time and schedules the next grant. refreshCoins reads the
 * session start from the cached total in AppPrefs and turns each whole elapsed hour into 2500
 * coins, capped at 22000. It writes the result through the static coinRepository and may show a
 * one-time welcome dialog on activity. It then starts countdownView and a SessionTimer whose
 * finish calls refreshCoins again. regenerateCoins separately adds 500 coins, guarded by a stored
 * counter capped at 15.
 */
package app.text;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.iwgang.countdownview.CountdownView;

import app.clock.AppPrefs;
import app.clock.TimeFormatter;
import app.data.model.UserProfile;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;

import games.minijoy.minigames.social.R;

public final class SessionCoins {

    public static boolean sessionActive = false;
    public static UserViewModel coinRepository;
    public static Activity activity;
    public static boolean welcomePending = true;
    public static CountdownView countdownView;

    public static final void refreshCoins(){
        long coinTime;
        sessionActive = true;
        long sessionStart = AppPrefs.INSTANCE.getCachedTotal();
        // A stored start of zero means no session yet, so now becomes the start and this call
        // grants nothing.
        if (sessionStart == 0){
            AppPrefs.INSTANCE.setCachedTotal(System.currentTimeMillis());
            sessionStart = AppPrefs.INSTANCE.getCachedTotal();
        }
        // Example: 2 h 30 min elapsed is 9000000 ms, giving cc 2.5, mm 2, nn 0.5 and oo 1800000.
        // So 5000 coins are granted and the start is set 30 minutes before now.
        if (System.currentTimeMillis() - sessionStart >= 3600000){
            // Elapsed hours, truncated to one decimal place
            float cc = (float) (System.currentTimeMillis() - sessionStart) / (float) 3600000;
            cc = (float) (((int) (cc * 10)) / 10.0);
            int mm = (int) cc;
            float nn = cc - mm;
            float oo = (float) 3600000* nn;
            String ss = "SESSION: "+String.valueOf(cc)+" "+String.valueOf(nn)+"  "+String.valueOf(oo);
            System.out.println(ss);

            // Keep the partial hour so it counts towards the next grant
            AppPrefs.INSTANCE.setCachedTotal((System.currentTimeMillis() - (int) oo));
            coinTime = (long) (mm * 2500);
            UserViewModel repository = coinRepository;
            UserProfile user;
            Long coins = repository != null && (user = repository.getCurrentUser()) != null ? user.getCoins() : null;
            ss = "COINS: "+String.valueOf(coins);
            System.out.println(ss);

            // The start was already advanced above, so users without a profile or already at 22000
            // still use up those hours.
            if (coins != null && coins < 22000){
                ss = "UPDATE COINS: "+String.valueOf(coinTime);
                System.out.println(ss);
                // With 21000 coins and a 2500 grant, the sum of 23500 is clipped to 22000.
                Number ns = (coins + coinTime >= 22000) ? 22000 : coins + coinTime;
                ss = "NEW COINS: "+String.valueOf(ns);
                System.out.println(ss);
                int totalCoins = ns.intValue();
                if (coinRepository!= null){
                    coinRepository.setCoins(totalCoins, CoinSyncCallback.INSTANCE);
                }
                // The flag is cleared before the dialog is built, so the welcome is attempted only
                // once, even when activity is null at that moment.
                if (welcomePending){
                    welcomePending = false;
                    if (activity != null){
                        c.a.a.d dialog = new c.a.a.d(activity, c.a.a.a.a);
                        c.a.a.d.m(dialog, null, "Welcome Back", 1);
                        c.a.a.d.g(dialog, null, "" +
                                "Congrats!! You received "+String.valueOf(ns)+" coins\n" +
                                "\n" +
                                "Note : Coins regenerate after every 1 hour\n" +
                                "You will receive maximum of 22000 coins in a day\n" +
                                "You can also earn through DAILY OFFER section\n", null, 5);
                        c.a.a.d.k(dialog, null, "GREAT", null, 5);
                        dialog.show();
                        dialog.s.setBackgroundResource(R.drawable.bg_layout_trans);
                    }
                }
            }

        }

        // The start is re-read after a possible update, so lb is the time left until the next full
        // hour; in the example above that is about 1800000.
        sessionStart = AppPrefs.INSTANCE.getCachedTotal();
        long lb = 3600000 - (System.currentTimeMillis() - sessionStart);
        if(countdownView!=null){
            // The visible countdown runs one minute longer than the timer.
            countdownView.start(lb+60000);
        }
        final long l = lb;
        // Each call starts a new SessionTimer, and its onFinish calls refreshCoins, so the grant
        // cycle repeats.
        new SessionTimer(l, l, 5000).start();
    }

    public static final void regenerateCoins(UserViewModel mViewModel){
        // A missing launchCount or installTime is treated as zero.
        int installCount = AppPrefs.launchCount != null ? AppPrefs.launchCount : 0;
        long installed = AppPrefs.installTime != null ? AppPrefs.installTime : 0;
        TimeFormatter timeFormatter = TimeFormatter.instance;
        // When the server time in seconds is at least 86400 past installed, the counter restarts
        // from zero.
        if (((timeFormatter.getServerTimeMillis()/1000) - installed) >= 86400){
            installCount = 0;
        }
        // The counter advances only below 15. It is written under _ict, and the current server
        // time under _ilt, each with apply().
        if (installCount < 15){
            installCount++;
            SharedPreferences prefs = AppPrefs.prefs;
            if (prefs != null){
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null){
                    editor = editor.putInt("_ict", installCount);
                    if (editor != null){
                        editor.apply();
                    }
                }
            }
            long installTime = timeFormatter.getServerTimeMillis();
            if (prefs != null){
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null){
                    editor = editor.putLong("_ilt", installTime);
                    if (editor != null){
                        editor.apply();
                    }
                }
            }

            UserProfile user;
            Long coins = mViewModel != null && (user = mViewModel.getCurrentUser()) != null ? user.getCoins() : null;
            if (coins != null && coins < 22000){
                // Adds 500 coins, clipped at 22000, so 21800 becomes 22000.
                Number ns = (coins+500 >= 22000) ? 22000 : coins+500;
                String ss = "NEW COINS: "+String.valueOf(ns);
                System.out.println(ss);
                int totalCoins = ns.intValue();
                mViewModel.setCoins(totalCoins, HourlyCoinCallback.INSTANCE);
            }

        }

    }
}
