// Stand-in for Mojang brigadier's com.mojang.brigadier.context.CommandContext (not the library): only the members the mod calls.
package com.mojang.brigadier.context;

public class CommandContext<S> {
	private final S source;
	private final String input;

	public CommandContext(S source, String input) {
		this.source = source;
		this.input = input;
	}

	public S getSource() {
		return source;
	}

	// the whole command line, without a leading '/'
	public String getInput() {
		return input;
	}
}
