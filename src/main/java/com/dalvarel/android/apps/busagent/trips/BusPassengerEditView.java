/*
 * Offers five passenger text fields (first, middle and last name, phone, email) as one vertical
 * LinearLayout inflated from a layout resource. setPassenger fills the fields from a
 * BusTripPassenger, and getPassengerOptions reads the current text into a TripPassengerOptions.
 * Every constructor runs initViews, so the field references are set before any getter or setter
 * runs.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.TripPassengerOptions;

public class BusPassengerEditView extends LinearLayout {

    /**
     * Text fields found in the inflated layout, which hold the values the getters and setters use.
     */
    private EditText firstNameEdit;
    private EditText middleNameEdit;
    private EditText lastNameEdit;
    private EditText phoneEdit;
    private EditText emailEdit;

    /**
     * Wrapping input layouts looked up in initViews.
     */
    private TextInputLayout firstNameLayout;
    private TextInputLayout middleNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout phoneLayout;
    private TextInputLayout emailLayout;

    private void initViews(){
        // Inflates the layout into this view, so the findViewById calls below find its children.
        inflate(getContext(), R.layout.bus_passenger_edit_view,this);
        setOrientation(VERTICAL);

        firstNameEdit = (EditText) findViewById(R.id.first_name);
        middleNameEdit = (EditText) findViewById(R.id.middle_name);
        lastNameEdit = (EditText) findViewById(R.id.last_name);
        phoneEdit = (EditText) findViewById(R.id.phone_number);
        emailEdit = (EditText) findViewById(R.id.email);

        firstNameLayout = (TextInputLayout) findViewById(R.id.input_layout_first_name);
        middleNameLayout = (TextInputLayout) findViewById(R.id.input_layout_middle_name);
        lastNameLayout = (TextInputLayout) findViewById(R.id.input_layout_last_name);
        phoneLayout = (TextInputLayout) findViewById(R.id.input_layout_phone_number);
        emailLayout = (TextInputLayout) findViewById(R.id.input_layout_email);
    }

    public BusPassengerEditView(Context context) {
        super(context);
        initViews();
    }

    public BusPassengerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BusPassengerEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The four-argument LinearLayout constructor exists only from Lollipop on. The annotation
     * marks that API level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BusPassengerEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Returns the text as typed, so an empty field gives an empty string.
     */
    public String getEmail(){
        return emailEdit.getText().toString();
    }

    public String getFirstName(){
        return firstNameEdit.getText().toString();
    }

    public String getLastName(){
        return lastNameEdit.getText().toString();
    }

    public String getMiddleName(){
        return middleNameEdit.getText().toString();
    }

    /**
     * Copies all five fields into new options. The trip passenger index is not set here, and
     * BookSeatsFragment sets it from the editor's position.
     */
    public TripPassengerOptions getPassengerOptions(){
        TripPassengerOptions passengerOptions=new TripPassengerOptions();
        passengerOptions.setFistName(getFirstName());
        passengerOptions.setMiddleName(getMiddleName());
        passengerOptions.setLastName(getLastName());
        passengerOptions.setEmail(getEmail());
        passengerOptions.setPhone(getPhone());
        return passengerOptions;
    }

    public String getPhone(){
        return phoneEdit.getText().toString();
    }

    public void setEmail(String email){
        emailEdit.setText(email);
    }

    public void setFirstName(String firstName){
        firstNameEdit.setText(firstName);
    }
    public void setLastName(String lastName){
        lastNameEdit.setText(lastName);
    }
    public void setMiddleName(String middleName){
        middleNameEdit.setText(middleName);
    }

    /**
     * Overwrites all five fields. A null value shows as empty text, since TextView treats null as
     * empty.
     */
    public void setPassenger(BusTripPassenger passenger){
        setFirstName(passenger.getFirstName());
        setMiddleName(passenger.getMiddleName());
        setLastName(passenger.getLastName());
        setPhone(passenger.getPhone());
        setEmail(passenger.getEmail());
    }

    public void setPhone(String phone){
        phoneEdit.setText(phone);
    }




}
