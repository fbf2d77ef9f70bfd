package pro.lanlavio.ea.modeltransfer.exceptions;

/**
 * Checked exception built from either a cause or a message, never both.
 */
public class EAModelTransferException extends Exception {


	/**
	 * Constructor con la causa de la excepción.
	 *
	 * @param cause Causa de la excepción.
	 */
	public EAModelTransferException(Exception cause) {
		super(cause);
	}

	/**
	 * Constructor con el mensaje de la excepción.
	 *
	 * @param message Mensaje de la excepción.
	 */
	public EAModelTransferException(String message) {
		super(message);
	}
	private static final long serialVersionUID = 1L;
}
