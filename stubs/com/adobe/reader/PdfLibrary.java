/*
 * Stand-in for the PDF reader's renderer library, which is outside code that this project cannot
 * have. Filled by issue 5.
 */
package com.adobe.reader;

import android.content.Context;

public class PdfLibrary {
	public PdfLibrary(Context context) { }
}
