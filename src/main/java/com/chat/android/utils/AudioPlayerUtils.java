/*
 * Plays a raw sound resource through a static MediaPlayer. Nothing plays when the sounds
 * preference is off or the stored online status is offline or busy. The stored resource id blocks
 * a repeat start of the same sound until the completion listener clears it and releases the
 * player.
 */
package com.chat.android.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioPlayerUtils {
    private static MediaPlayer mediaPlayer;
    private static int audioId = -1;

    public static void playSound(Context context, int resourceId) {
        if (!StorageUtility.getDataFromPreferences(context, AppConstants.SPKeys.SOUNDS.getValue(), true)) {
            return;
        }

        if (StorageUtility.getDataFromPreferences(context, AppConstants.SPKeys.ONLINE_STATUS.getValue(), "").equals(AppConstants.UserStatus.OFFLINE.getValue())) {
            return;
        }

        if (StorageUtility.getDataFromPreferences(context, AppConstants.SPKeys.ONLINE_STATUS.getValue(), "").equals(AppConstants.UserStatus.BUSY.getValue())) {
            return;
        }

        // A repeat request for the sound that is still playing is dropped. A different id starts a
        // new player.
        if (audioId == resourceId) {
            return;
        }

        audioId = resourceId;

        mediaPlayer = MediaPlayer.create(context, resourceId);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                audioId = -1;

                // The shared field is cleared only if it still points at this player, since a
                // later call may have replaced it.
                if (mediaPlayer == player)
                    mediaPlayer = null;

                player.reset();
                player.release();
            }
        });
        mediaPlayer.start();
    }
}
