/*
 * Verifies the built resource archive against the generated R and Manifest constants by running
 * aapt and matching regular expressions against its dump output; every test only builds a pattern
 * for dumpHas.
 */
package com.syravel.pixelstrike;

import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;
import org.junit.Test;

public class PackageTest
{
	static void dumpHas(String what, String lines) throws Exception
	{
		Process aapt = new ProcessBuilder("aapt", "dump", what, "target/pixelstrike.ap_", "AndroidManifest.xml").start();
		// The pattern doubles as the failure message, and a match anywhere in the output passes.
		assertTrue(lines, Pattern.compile(lines).matcher(new String(aapt.getInputStream().readAllBytes())).find());
	}

	@Test
	public void everyIdOfRNamesItsResource() throws Exception
	{
		for (Class<?> type : R.class.getClasses())
			for (var field : type.getFields())
				dumpHas("resources", String.format("0x%x com.syravel.pixelstrike:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName()));
	}

	@Test
	public void applicationShowsItselfWithItsResources() throws Exception
	{
		dumpHas("xmltree", String.format("theme.*@0x%x\n.*label.*@0x%x\n.*icon.*@0x%x\n.*banner.*@0x%x\n", R.style.UnityThemeSelector, R.string.app_name, R.drawable.app_icon, R.drawable.app_banner));
	}

	@Test
	public void declaresC2dMessageAtSignatureLevel() throws Exception
	{
		// In Android's manifest encoding, protectionLevel 0x2 means signature.
		dumpHas("xmltree", Pattern.quote('"' + Manifest.permission.C2D_MESSAGE + '"') + ".*\n.*protectionLevel.*\\)0x2\n");
	}
}
