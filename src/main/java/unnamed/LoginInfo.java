package unnamed;

/**
 * The user name and password the login screen stores when its OK command is given with both
 * fields filled.
 */
public final class LoginInfo {
	public static String username;
	public static String password;
}
