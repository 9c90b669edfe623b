/*
 * Runs the SMS resend countdown from 60. Each tick decrements and posts 101007 with the seconds
 * left, so the values 59 down to 0 are sent, and the tick after 0 stops the shared timer.
 */
package com.io.dcloud.manager;

import com.io.dcloud.common.message.MessageHub;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    int remainingSeconds;

    CountdownTask() {
        this.remainingSeconds = 60;
    }

    @Override
    public void run() {
        this.remainingSeconds--;
        if (this.remainingSeconds >= 0) {
            MessageHub.sendMessage(101007, this.remainingSeconds);
        } else {
            LoginManager2.cancelCountdown();
        }
    }
}
