/*
 * Stand-in for the PDF reader's application class, which is outside code that this project cannot
 * have. The module lists it for static injection only, which Dagger refuses
 * for a class without a static @Inject field; that field is its one member.
 */
package com.adobe.reader;

import android.content.Context;

import javax.inject.Inject;

public class ARApp {
	/** The application context; set by static injection, the only member Dagger needs here. */
	@Inject
	static Context _context;
}
