/*
 * Declares seven void methods: one takes two ints and an Intent, another takes an Intent.
 */
package com.elravik.framework;

import android.content.Intent;

public interface z {
	public void do__2();
	public void do__3(int requestCode, int resultCode, Intent data);
	public void do__4(Intent intent);
	public void for_();
	public void if__2();
	public void int_();
	public void new_();
}
