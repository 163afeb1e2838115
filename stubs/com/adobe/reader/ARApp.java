/*
 * Stand-in for the PDF reader's application class, which is outside code that this project cannot
 * have. The module lists it for static injection only; it has no members.
 */
package com.adobe.reader;

public class ARApp {
}
