/*
 * Puts one Buzzer fragment into the window's content area. It is added only on a first launch, so
 * re-creation after a configuration change never stacks a second copy.
 */
package com.cybebex;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cybebex.Fragment.Buzzer;

/**
 * Launcher activity that shows the Buzzer screen as its content.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created activity gets its Buzzer back from the FragmentManager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Buzzer()).commit();
        }
    }
}
