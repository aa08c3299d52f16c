// Stand-in for Mojang brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException (not the library): a failed command with its message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
