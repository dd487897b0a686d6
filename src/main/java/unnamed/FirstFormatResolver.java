/*
 * Plugs zzawy.zzat into zzbbs: zzq passes its int straight through and returns the resulting
 * zzbbr.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawy;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbbs;

public final class FirstFormatResolver
implements zzbbs
{
	@Override
	public final zzbbr zzq(int paramInt)
	{
		return zzawy.zzat(paramInt);
	}
}
