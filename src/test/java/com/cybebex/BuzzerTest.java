/*
 * Drives MainActivity under Robolectric and checks the static Buzzer.mp player through
 * Robolectric's MediaPlayer shadow. The tests cover four cases: the nine buttons show in full,
 * each press ends the previous player and starts its own sound, a press still plays when launch
 * left no player, and re-creation keeps one Buzzer and ends every player. The @Before hook runs
 * before each activity is built, so the launch-time player can reach PREPARED.
 */
package com.cybebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import com.cybebex.Fragment.Buzzer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class BuzzerTest {
    /**
     * Order matters, because index i here pairs with index i of the sounds array in
     * eachButtonPlaysItsSoundAlone.
     */
    private static final int[] BUTTONS = {
        R.id.frgmnt_buzzer_btn_buzzer1, R.id.frgmnt_buzzer_btn_buzzer2, R.id.frgmnt_buzzer_btn_buzzer3,
        R.id.frgmnt_buzzer_btn_buzzer4, R.id.frgmnt_buzzer_btn_buzzer5, R.id.frgmnt_buzzer_btn_buzzer6,
        R.id.frgmnt_buzzer_btn_buzzer7, R.id.frgmnt_buzzer_btn_buzzer8, R.id.frgmnt_buzzer_btn_buzzer9
    };

    @Before
    public void everySoundIsPlayable() {
        // The host's part: Robolectric's player opens a source only once it is told it is playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void openingTheAppShowsTheNineButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : BUTTONS) {
            View button = activity.findViewById(id);
            Rect shown = new Rect();
            // A button counts as fully shown only when its visible on-screen rectangle is as wide
            // and high as the view; clipping by the window or a sibling would shrink it.
            assertTrue(button.getGlobalVisibleRect(shown));
            assertEquals(button.getWidth(), shown.width());
            assertEquals(button.getHeight(), shown.height());
        }
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
        assertEquals(R.raw.short_dial, shadowOf(Buzzer.mp).getSourceResId());
        assertEquals(State.PREPARED, shadowOf(Buzzer.mp).getState());
    }

    @Test
    public void eachButtonPlaysItsSoundAlone() {
        int[] sounds = {
            R.raw.short_dial, R.raw.buzzer1, R.raw.buzzer3, R.raw.buzzer2, R.raw.buzzer6,
            R.raw.bicycle_bell, R.raw.buzzer4, R.raw.buzzer5, R.raw.industry_bell
        };
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            // Kept before the click because the press replaces Buzzer.mp, and the old player must
            // then be in END.
            MediaPlayer previous = Buzzer.mp;
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(State.END, shadowOf(previous).getState());
            assertEquals(sounds[i], shadowOf(Buzzer.mp).getSourceResId());
            assertEquals(State.STARTED, shadowOf(Buzzer.mp).getState());
        }
    }

    @Test
    public void aPressPlaysWhenTheScreenOpenedWithoutAPlayer() {
        // With no media info for any source, launch is expected to leave Buzzer.mp null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(Buzzer.mp);
        // Restores playable sources so that only the launch-time preparation failed.
        everySoundIsPlayable();
        activity.findViewById(R.id.frgmnt_buzzer_btn_buzzer2).performClick();
        assertEquals(State.STARTED, shadowOf(Buzzer.mp).getState());
    }

    @Test
    public void aRecreatedActivityKeepsOneBuzzerAndReleasesItsPlayers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer first = Buzzer.mp;
        MainActivity activity = controller.recreate().get();
        // recreate() destroys the first activity and its Buzzer, so the first player must be
        // released and the FragmentManager must hold just the restored Buzzer.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(State.END, shadowOf(first).getState());
        MediaPlayer second = Buzzer.mp;
        // Tearing down through the normal lifecycle must also release the player that the
        // re-created Buzzer made.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(second).getState());
    }
}
