/*
 * Builds at class load a table that turns seven zzbbo.zze constants into case indexes 1 to 7, read
 * as codes[value - 1].
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbbo;

public final class EnumSwitchMap1
{
	// Case index for each constant, keyed by the constant's number minus one
	public static final int[] codes;
	static
	{
		// One slot per entry of the values array; slots never assigned stay 0, which no case index
		// uses.
		codes = new int[zzbbo.zze.values$50KLMJ33DTMIUPRFDTJMOP9FE1P6UT3FC9QMCBQ7CLN6ASJ1EHIM8JB5EDPM2PR59HKN8P949LIN8Q3FCHA6UIBEEPNMMP9R0().length];
		// Each store has its own try, so a constant missing at run time skips only its own slot.
		try
		{
			codes[zzbbo.zze.zzdud - 1] = 1;
		}
		catch(NoSuchFieldError localNoSuchFieldError1)
		{
		}
		try
		{
			codes[zzbbo.zze.zzdue - 1] = 2;
		}
		catch(NoSuchFieldError localNoSuchFieldError2)
		{
		}
		try
		{
			codes[zzbbo.zze.zzduc - 1] = 3;
		}
		catch(NoSuchFieldError localNoSuchFieldError3)
		{
		}
		try
		{
			codes[zzbbo.zze.zzduf - 1] = 4;
		}
		catch(NoSuchFieldError localNoSuchFieldError4)
		{
		}
		try
		{
			codes[zzbbo.zze.zzdug - 1] = 5;
		}
		catch(NoSuchFieldError localNoSuchFieldError5)
		{
		}
		try
		{
			codes[zzbbo.zze.zzdua - 1] = 6;
		}
		catch(NoSuchFieldError localNoSuchFieldError6)
		{
		}
		try
		{
			codes[zzbbo.zze.zzdub - 1] = 7;
		}
		catch(NoSuchFieldError localNoSuchFieldError7)
		{
		}
	}
}
