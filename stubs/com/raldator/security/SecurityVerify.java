package com.raldator.security;

/**
 * Stand-in for the maker's package check, whose rule is not in this source. Like a licence check
 * it always refuses here, so the security notice stays.
 */
public class SecurityVerify {

    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
