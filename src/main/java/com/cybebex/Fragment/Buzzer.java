/*
 * Shows nine buttons, and each one plays a different raw sound resource. A single static
 * MediaPlayer serves all of them. onViewCreated creates it with a default sound. Each click
 * releases the current player and creates a new one for that button's sound. onDestroyView
 * releases it and clears the field. Because the field is static, every instance of this fragment
 * shares the same player.
 */
package com.cybebex.Fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.cybebex.R;

public class Buzzer extends Fragment {
    /**
     * Nine sound buttons, looked up in onViewCreated; each gets its own listener, and the
     * listeners differ only in which raw resource they play.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;

    /**
     * One player shared by every Buzzer instance; each click replaces it, and onDestroyView
     * releases it and sets it to null.
     */
    public static MediaPlayer mp;
    /**
     * Raw resource of the most recently chosen sound; each listener writes it just before passing
     * it to MediaPlayer.create.
     */
    int resId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_buzzer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Volume keys control the music stream
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The lookups must run before the listeners are set below, since each setOnClickListener
        // call is made on these fields.
        this.button1 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer1);
        this.button2 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer2);
        this.button3 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer3);
        this.button4 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer4);
        this.button5 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer5);
        this.button6 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer6);
        this.button7 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer7);
        this.button8 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer8);
        this.button9 = view.findViewById(R.id.frgmnt_buzzer_btn_buzzer9);
        // Preloads the first button's sound so mp already holds a player before any click.
        this.resId = R.raw.short_dial;
        mp = MediaPlayer.create(getContext(), this.resId);
        this.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old player is released before the new one is created, so repeated taps never
                // leave two players holding audio resources; a sound still playing is cut off and
                // the new one starts from the beginning.
                Buzzer.this.resId = R.raw.short_dial;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow without a prepare call.
                Buzzer.mp.start();
            }
        });
        this.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Buzzer.this.resId = R.raw.buzzer1;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
        this.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of buttons does not follow the resource numbering: button3 plays
                // buzzer3, button4 plays buzzer2, button5 plays buzzer6, button7 plays buzzer4 and
                // button8 plays buzzer5.
                Buzzer.this.resId = R.raw.buzzer3;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
        this.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Buzzer.this.resId = R.raw.buzzer2;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
        this.button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Buzzer.this.resId = R.raw.buzzer6;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
        this.button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same release-create-start sequence as the other buttons; only the resource
                // differs.
                Buzzer.this.resId = R.raw.bicycle_bell;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
        this.button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Buzzer.this.resId = R.raw.buzzer4;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
        this.button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Buzzer.this.resId = R.raw.buzzer5;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
        this.button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last button plays the industrial bell; its listener follows the same pattern
                // as the eight above.
                Buzzer.this.resId = R.raw.industry_bell;
                if (Buzzer.mp != null) {
                    Buzzer.mp.release();
                }
                Buzzer.mp = MediaPlayer.create(Buzzer.this.getContext(), Buzzer.this.resId);
                Buzzer.mp.start();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared player goes with the view; the next view creates a new one.
        if (mp != null) {
            // Setting the field to null after release lets any later null check see that no live
            // player remains, so release is not called twice on the same object.
            mp.release();
            mp = null;
        }
    }
}
