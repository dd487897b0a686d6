/*
 * Plugs zzaxi.zzb.zzaw into zzbbs: zzq passes its int straight through and returns the resulting
 * zzbbr.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaxi;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class ThirdFormatResolver
implements zzbbs
{
	@Override
	public final zzbbr zzq(int paramInt)
	{
		return zzaxi.zzb.zzaw(paramInt);
	}
}
