/*
 * Stand-in for com.adobe.reader.PdfLibrary, the maker's PDF renderer library: outside code that this
 * project cannot have. It reads what plain parsing of the file gives (the pages and each page's
 * MediaBox, from uncompressed page objects) and draws a plain white page of the size asked; it
 * draws none of the page's content.
 */
package com.adobe.reader;

import air.com.hmpcommunications.annalsoflongtermcare.image.RefCountedPdfBitmap;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfPageBitmapRequest;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfPageBitmapResponse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfLibrary {
	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
	private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages");
	private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

	public PdfLibrary(Context context) { }

	/**
	 * The page of the request drawn at its window size (else at its MediaBox size); status 0 when
	 * drawn, -1 (and no bitmap) when the file or page cannot be read.
	 */
	public PdfPageBitmapResponse getPageBitmap(PdfPageBitmapRequest request) {
		PdfPageBitmapResponse response = new PdfPageBitmapResponse();
		response.pageNum = request.pageNum;
		try {
			RandomAccessFile file = new RandomAccessFile(request.filePath, "r");
			byte[] bytes = new byte[(int) file.length()];
			try {
				file.readFully(bytes);
			} finally {
				file.close();
			}
			String pdf = new String(bytes, "ISO-8859-1");
			Matcher page = PAGE.matcher(pdf);
			for (int i = 0; i <= request.pageNum; i++) {
				if (!page.find()) {
					return response;
				}
			}
			Rect box = mediaBox(pdf, page.start());
			Matcher pages = PAGES.matcher(pdf);
			if (box == null && pages.find()) {
				box = mediaBox(pdf, pages.start());
			}
			if (box == null) {
				return response;
			}
			int width = request.windowSize != null ? request.windowSize.width : box.width();
			int height = request.windowSize != null ? request.windowSize.height : box.height();
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.WHITE);
			response.cropBox = box;
			response.refPdfBitmap = new RefCountedPdfBitmap(bitmap);
			response.status = 0;
		} catch (IOException e) {
			// status stays -1
		}
		return response;
	}

	/** The MediaBox of the object around the index, or null. */
	private static Rect mediaBox(String pdf, int index) {
		int start = Math.max(0, pdf.lastIndexOf(" obj", index));
		int end = pdf.indexOf("endobj", index);
		Matcher box = MEDIA_BOX.matcher(pdf.substring(start, end < 0 ? pdf.length() : end));
		if (!box.find()) {
			return null;
		}
		return new Rect(Math.round(Float.parseFloat(box.group(1))), Math.round(Float.parseFloat(box.group(2))),
				Math.round(Float.parseFloat(box.group(3))), Math.round(Float.parseFloat(box.group(4))));
	}
}
