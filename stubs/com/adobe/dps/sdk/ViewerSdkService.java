/*
 * Stand-in for the viewer SDK's service, which is outside code that this project cannot have. The
 * module lists it and its binder in its injects only; neither has members.
 */
package com.adobe.dps.sdk;

public class ViewerSdkService {
	public static class SdkBinder {
	}
}
