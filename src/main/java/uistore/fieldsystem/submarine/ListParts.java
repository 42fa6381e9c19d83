/*
 * A preference shown as a dialog of seven check boxes, each tied to one boolean in the wallpaper's
 * shared preferences. When the dialog opens, onBindDialogView copies the stored values into the
 * boxes. When it closes with a positive result, onDialogClosed writes the box states back under
 * the same keys. Index i means the same entry in the key list, the id array and _btn, so the three
 * must keep the same order.
 */
package uistore.fieldsystem.submarine;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

public class ListParts extends DialogPreference {
	/**
	 * Static, so all instances share it; both constructors assign it, and both dialog callbacks
	 * read it.
	 */
	private static SharedPreferences mPref;
	
	/**
	 * Filled in onBindDialogView, so onDialogClosed relies on the dialog view having been bound
	 * first.
	 */
	private CheckBox[] _btn = new CheckBox[7];

	public ListParts(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPref = context.getSharedPreferences(Action.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		setDialogLayoutResource(R.layout.list_parts);
		setDialogTitle(null);
	}
	public ListParts(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPref = context.getSharedPreferences(Action.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		setDialogLayoutResource(R.layout.list_parts);
		setDialogTitle(null);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		// These defaults apply only when a key has never been saved. On first use only sFish_key
		// starts checked.
		boolean[] save = {
				mPref.getBoolean("sFish_key",true),
				mPref.getBoolean("Dolphin_key",false),
				mPref.getBoolean("Shark_key",false),
				mPref.getBoolean("Manta_key",false),
				mPref.getBoolean("Turtle_key",false),
				mPref.getBoolean("Person_key",false),
				mPref.getBoolean("StickMan_key",false)
				};
		int[] id = {
				R.id.cBox0,
				R.id.cBox1,
				R.id.cBox2,
				R.id.cBox3,
				R.id.cBox4,
				R.id.cBox5,
				R.id.cBox6
				};
		// The loop is bounded by id.length (7), which must match both save and _btn.
		for(int i=0;i<id.length;i++){
			_btn[i] = view.findViewById(id[i]);
			if(save[i]){
				_btn[i].setChecked(true);
			}else{
				_btn[i].setChecked(false);
			}
		}
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult) {
			SharedPreferences.Editor e = mPref.edit();
			e.putBoolean("sFish_key", _btn[0].isChecked());
			e.putBoolean("Dolphin_key", _btn[1].isChecked());
			e.putBoolean("Shark_key", _btn[2].isChecked());
			e.putBoolean("Manta_key", _btn[3].isChecked());
			e.putBoolean("Turtle_key", _btn[4].isChecked());
			e.putBoolean("Person_key", _btn[5].isChecked());
			e.putBoolean("StickMan_key", _btn[6].isChecked());
			// commit writes at once. A negative close skips this block and leaves the stored
			// values as they were.
			e.commit();
		}
		super.onDialogClosed(positiveResult);
	}
}
