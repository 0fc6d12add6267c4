/*
 * Activity that only shows the activity_test_print layout; it starts no printing itself.
 */
package com.dalvarel.apps.posprint;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TestPrintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_print);
    }
}
