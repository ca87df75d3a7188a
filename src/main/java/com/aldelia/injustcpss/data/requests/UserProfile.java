/*
 * Declares an empty class with no fields or methods.
 */
package com.aldelia.injustcpss.data.requests;

public class UserProfile {}
