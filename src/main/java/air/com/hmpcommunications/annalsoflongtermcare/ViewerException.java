/*
 * Abstract base for the viewer's checked exceptions, carrying an error code and a flag marking the
 * failure as temporary. Every constructor appends the code to the message, so a message "Load
 * failed" with code C reads "Load failed (Code C)".
 */
package air.com.hmpcommunications.annalsoflongtermcare;

public abstract class ViewerException extends Exception
{
	private static final long serialVersionUID = 1L;
	private final ViewerExceptionCode _errorCode;
	/**
	 * The flag is public and can change after construction. The two constructors without a
	 * temporary argument leave it false.
	 */
	public boolean temporary = false;

	public ViewerException(ViewerExceptionCode errorCode, String message)
	{
		super(message + " (Code " + errorCode + ")");
		_errorCode = errorCode;
	}

	public ViewerException(ViewerExceptionCode errorCode, String message, Throwable throwable)
	{
		super(message + " (Code " + errorCode + ")", throwable);
		_errorCode = errorCode;
	}

	public ViewerException(ViewerExceptionCode errorCode, String message, Throwable throwable, boolean temporary)
	{
		super(message + " (Code " + errorCode + ")", throwable);
		_errorCode = errorCode;
		this.temporary = temporary;
	}

	public ViewerException(ViewerExceptionCode errorCode, String message, boolean temporary)
	{
		super(message + " (Code " + errorCode + ")");
		_errorCode = errorCode;
		this.temporary = temporary;
	}

	public ViewerExceptionCode getErrorCode()
	{
		return _errorCode;
	}

	/**
	 * Returns a message for the user, or null if none is provided by this exception.
	 */
	public String getUserFacingErrorMessage() {
		return null;
	}
}
