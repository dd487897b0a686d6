/*
 * Plugs zzaxl.zzax into zzbbs: zzq passes its int straight through and returns the resulting
 * zzbbr.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaxl;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class FourthFormatResolver
implements zzbbs
{
	@Override
	public final zzbbr zzq(int paramInt)
	{
		return zzaxl.zzax(paramInt);
	}
}
