/*
 * A launcher step that opens AzzahirActivity and finishes at once, so it is not left on the back
 * stack.
 */
package com.dalvotix.jean.jcplayersample;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, AzzahirActivity.class));
        finish();
    }
}
