package com.fensavik.app;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fensavik.app.utility.PrefManager;
import com.fensavik.app.utility.Utility;

/**
 * Base of the app's screens: the settings, a toast and the network check with its alert.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so subclasses can use it after super.onCreate.
     */
    protected PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isInternetOn() {
        return Utility.isNetworkAvailable(this);
    }

    public void showNetworkAlert() {
        if (isFinishing())
            return;
        new AlertDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
