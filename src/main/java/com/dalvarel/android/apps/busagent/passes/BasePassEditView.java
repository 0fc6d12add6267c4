/*
 * A FrameLayout version of the pass form that adds origin and destination labels and a paid-fare
 * field; a subclass supplies submitPass. The constructor inflates the shared form layout into this
 * view and binds its fields. setFarePrice holds the full fare, the price field holds what the
 * passenger pays, and the discount is the full fare minus the paid price. A save tap runs
 * buildPassOptions, which checks email, phone and discount and reports the first failure in a
 * toast. It then calls submitPass, whose callback passes the saved pass to the OnPassSavedListener
 * or shows the error.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.Conversion;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.Validation;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassOptions;

import java.text.DecimalFormat;

public abstract class BasePassEditView extends FrameLayout {
    /**
     * Formats with grouping and two decimals, for example 1234.5 becomes "1,234.50".
     */
    static DecimalFormat priceFormat = new DecimalFormat("#,##0.00");

    /**
     * The implementation sends the options and later calls onResult or onError on the callback.
     */
    protected abstract void submitPass(PassOptions passOptions, AsyncCallback<Pass> callback);

    public BasePassEditView(Context context) {
        super(context);
        initView();
    }

    private OnPassSavedListener savedListener;

    /**
     * The full fare; null is treated as 0 wherever the discount is computed.
     */
    private Long farePrice;

    public CharSequence getEmail() {
        return editTextEmail.getText();
    }

    public Long getFarePrice() {
        return farePrice;
    }

    public CharSequence getFirstName() {
        return editTextFirstName.getText();
    }

    public CharSequence getLastName() {
        return editTextLastName.getText();
    }

    public CharSequence getMiddleName() {
        return editTextMiddleName.getText();
    }

    public CharSequence getPhone() {
        return editTextPhone.getText();
    }


    TextView textViewOrigin;
    TextView textViewDestination;
    EditText editTextFirstName;
    EditText editTextMiddleName;
    EditText editTextLastName;
    EditText editTextPhone;
    EditText editTextEmail;
    EditText editTextFarePrice;

	/**
	 * An empty field means the full fare is paid. Text that Format.parseAmount cannot read gives
	 * -1, which getDiscountAmount and then buildPassOptions reject.
	 */
	public Long getPaidFarePrice() {
		String strPrice = editTextFarePrice.getText().toString();
		if (strPrice.length() == 0) return farePrice;
		Long price = Format.parseAmount(strPrice);
		return price != null ? price : -1L;
	}

    /**
     * A null result means validation already showed its toast, so nothing is submitted.
     */
    public void onSaveClick(Button button) {
        PassOptions passOptions = new PassOptions();
        passOptions = buildPassOptions(passOptions);
        if (passOptions == null) return;
        submitPass(
                passOptions
                ,
                new AsyncCallback<Pass>() {
                    @Override
                    public void onResult(Pass result) {
                        // With no listener set, the saved pass is simply dropped.
                        if (savedListener != null)
                            savedListener.onPassSaved(result);
                    }

                    @Override
                    public void onError(Exception exception) {
		                new ExceptionDisplay(getContext(), exception).show();
                    }
                }
        );
    }

    public void setDestination(String destinationName) {
        textViewDestination.setText(destinationName);
    }

	/**
	 * Shows the paid price, not the discount: with a fare of 1000 and a discount of 250 the field
	 * shows 750. A null fare or amount counts as 0.
	 */
	public void setDiscountAmount(Long amount) {
		setPaidFarePrice((farePrice != null ? farePrice : 0) - (amount != null ? amount : 0));
    }

    public void setEmail(CharSequence text) {
        editTextEmail.setText(text);
    }

    public void setFarePrice(Long farePrice) {
        this.farePrice = farePrice;
    }

    public void setFirstName(CharSequence text) {
        editTextFirstName.setText(text);
    }

    public void setLastName(CharSequence text) {
        editTextLastName.setText(text);
    }

    public void setMiddleName(CharSequence text) {
        editTextMiddleName.setText(text);
    }

    public void setOnPassSavedListener(OnPassSavedListener listener) {
        this.savedListener = listener;
    }

    public void setOriginName(String originName) {
        textViewOrigin.setText(originName);
    }

    /**
     * Clearing the field makes getPaidFarePrice fall back to the full fare.
     */
    public void setPaidFarePrice(Long price) {
        if (price == null)
            editTextFarePrice.setText("");
        else {
	        String strPrice = priceFormat.format(Conversion.toBigDecimal(price));
	        editTextFarePrice.setText(strPrice);
        }
    }

    public void setPhone(CharSequence text) {
        editTextPhone.setText(text);
    }

	/**
	 * Inflating with attachToRoot true makes the layout a child of this FrameLayout, so
	 * ButterKnife.bind(this) can find the views under this view.
	 */
	public void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.fragment_pass_edit, this, true);
		ButterKnife.bind(this);
	}

	/**
	 * Checks run in order: isValid, then email, then phone, then discount. The first failure shows
	 * a toast and returns null.
	 */
	protected PassOptions buildPassOptions(PassOptions passOptions) {
	    if (!isValid()) return null;
        CharSequence subj = getEmail();
        String email = subj != null ? getEmail().toString() : "";
        if (email.length() > 0) {
            if (!Validation.isValidEmail(getContext(), email)) {
                Toast.makeText(getContext(), "Invald email " + email, Toast.LENGTH_SHORT).show();
                return null;
            }
            email = Validation.normalizeEmail(getContext(), email);
        }

        subj = getPhone();
        String phone = subj != null ? getPhone().toString() : "";
        if (phone.length() > 0) {
            if (!Validation.isValidPhone(getContext(), phone)) {
                Toast.makeText(getContext(), "Invald phone " + phone, Toast.LENGTH_SHORT).show();
                return null;
            }
            phone = Validation.normalizePhone(getContext(), phone);
        }
        // The discount must lie in the range 0 to fare. With a fare of 1000, a paid price of 1200
        // gives -200 and is refused, unparsable text gives -1 and is refused, and a paid price of
        // 0 gives 1000 and is accepted.
        Long discount = getDiscountAmount();
        if (discount < 0 || discount > (farePrice != null ? farePrice : 0)) {
            Toast.makeText(getContext(), "Invald price " + editTextFarePrice.getText(), Toast.LENGTH_SHORT).show();
            return null;
        }

        return passOptions
                .setPassengerEmail(email)
                .setPassengerFirstName(getFirstName() != null ? getFirstName().toString() : "")
                .setPassengerLastName(getLastName() != null ? getLastName().toString() : "")
                .setPassengerMiddleName(getMiddleName() != null ? getMiddleName().toString() : "")
                .setPassengerPhone(phone)
                .setDiscountAmount(discount)
                ;
    }

    /**
     * Always true here; a subclass can override it to stop buildPassOptions before the field
     * checks.
     */
    public boolean isValid() {
        return true;
    }

	/**
	 * getPaidFarePrice returns null only when the field is empty and no fare is set, which yields
	 * 0. Otherwise the discount is the fare minus the paid price, for example 1000 - 800 = 200.
	 */
	public Long getDiscountAmount() {
		Long paidPrice = getPaidFarePrice();
		if (paidPrice == null) return 0L;
		if (paidPrice < 0) return -1L;
		return (farePrice != null ? farePrice : 0L) - (paidPrice != null ? paidPrice : 0);
	}
}
