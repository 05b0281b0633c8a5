// Stand-in for Forge's Config annotations.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	/**
	 * Lacks Forge's type and category elements.
	 */
	String modid();

	String name() default "";

	enum Type { INSTANCE }

	@Retention(RetentionPolicy.RUNTIME)
	@interface Name {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface Comment {
		String[] value();
	}
}
