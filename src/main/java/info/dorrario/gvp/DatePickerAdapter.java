package info.dorrario.gvp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Date picker for a ship date field. It opens on the field's date when that is a valid MM/DD/YYYY,
 * else on today, and writes the chosen date back as MM/DD/YYYY.
 */
public class DatePickerAdapter extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	private final TextView mDateView;

	public DatePickerAdapter(TextView dateView) {
		mDateView = dateView;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar c = Calendar.getInstance();
		String mdate = mDateView.getText().toString();
		if (GvpSetting.ValidateDate(mdate)) {
			c.set(Integer.parseInt(mdate.substring(6)), Integer.parseInt(mdate.substring(0, 2)) - 1,
					Integer.parseInt(mdate.substring(3, 5)));
		}
		return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		mDateView.setText(String.format("%02d/%02d/%d", month + 1, day, year));
	}
}
