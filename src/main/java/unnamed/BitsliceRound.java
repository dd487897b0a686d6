/*
 * Runs a long, fixed chain of bitwise AND, OR, XOR and NOT steps over the fields of one shared
 * zzbn object, reading some fields and overwriting others in place. Only these operators appear,
 * never shifts or arithmetic, so no bit can affect a neighbouring bit: bit k of every result
 * depends only on bit k of the inputs. The class keeps no working state of its own. All inputs,
 * intermediate values and outputs live in the zzbn fields, so what a call produces depends on what
 * earlier calls, and any other user of that object, left there. Many fields are read as inputs
 * first and then reused as scratch, which makes the statement order part of the computation
 * itself.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbn;

/**
 * Applies one fixed sequence of bitwise mixing steps to the words held in the
 * shared zzbn state. The byte array arguments are not read or written.
 */
public final class BitsliceRound implements BlockTransform {
    /**
     * The single zzbn instance this object reads and mutates. It is the only state the transform
     * touches, and because the reference is final, every call works on the same object.
     */
    private final zzbn delegate;

    /**
     * Stores the given reference as it is, without copying the zzbn object. Changes made by
     * transformBlock are therefore visible to every other holder of that instance, and the reverse
     * is also true. There is no null check here. A null argument is accepted and only fails later,
     * with a NullPointerException at the first field access in transformBlock.
     */
    BitsliceRound(zzbn delegate) {
        this.delegate = delegate;
    }

    /**
     * Performs the whole chain in one pass from top to bottom, with no branches or loops, so every
     * call does the same work whatever the field values are. Later statements read values that
     * earlier ones have just written, so moving any statement changes the result. Throughout, x ^
     * -1 is the bitwise complement of x, because -1 has every bit set. So a & (b ^ -1) keeps the
     * bits of a where b is 0: for a = 1100 and b = 1010 it gives 0100.
     */
    @Override
    public final void transformBlock(byte[] src, byte[] dst) {
        // This reads aD as it was when the call began. aD is overwritten a few steps below, so
        // this line has to stay ahead of that write.
        this.delegate.aF ^= this.delegate.aD;
        // Keeps the bits of ci where the combined aF is 0. For example, with ci = 1100 and aF =
        // 1010, the complement of aF ends in 0101 and the AND gives 0100.
        this.delegate.aF = this.delegate.ci & (this.delegate.aF ^ -1);
        this.delegate.aF ^= this.delegate.bK;
        // Folds the freshly built aF into F instead of replacing F, so F's entering value still
        // counts. From here until bP is updated, most steps combine this new F with al, N or p.
        this.delegate.F = this.delegate.aF ^ this.delegate.F;
        // aF and then bK are reused as scratch for p | F and al | F. The values they held before
        // are gone from this point on.
        this.delegate.aF = this.delegate.p | this.delegate.F;
        this.delegate.bK = this.delegate.al | this.delegate.F;
        // aD is overwritten only now, after its entering value was consumed in the first step. It
        // now holds the bits set in both F and al.
        this.delegate.aD = this.delegate.F & this.delegate.al;
        this.delegate.s = this.delegate.N & this.delegate.aD;
        // bZ is rewritten as al ^ F. Steps below mask it with N in several ways, and they must
        // read this value before bZ is overwritten again with a fresh N & F term.
        this.delegate.bZ = this.delegate.al ^ this.delegate.F;
        this.delegate.bX = this.delegate.N & (this.delegate.bZ ^ -1);
        // bX becomes (al | F) ^ (N & ~(al ^ F)). The ce computed a few steps down repeats the N &
        // ~bZ term, because bX no longer holds it.
        this.delegate.bX = this.delegate.bK ^ this.delegate.bX;
        this.delegate.W = this.delegate.N & this.delegate.bZ;
        // W ends as bZ with N's bits cleared, because bZ ^ (N & bZ) drops exactly the bits where
        // both are 1. For bZ = 0110 and N = 0011, N & bZ is 0010 and W becomes 0100.
        this.delegate.W = this.delegate.bZ ^ this.delegate.W;
        this.delegate.ce = this.delegate.N & (this.delegate.bZ ^ -1);
        this.delegate.aR = this.delegate.bZ ^ this.delegate.N;
        this.delegate.ag = this.delegate.N & (this.delegate.F ^ -1);
        // N & F is built here, again into bK and once more into bZ. Each holder is overwritten by
        // the very next step, so the term has to be recomputed. This line also still sees bK as al
        // | F, which is why it must come before bK is reassigned.
        this.delegate.cw = this.delegate.N & this.delegate.F;
        this.delegate.cw = this.delegate.bK ^ this.delegate.cw;
        this.delegate.bK = this.delegate.N & this.delegate.F;
        this.delegate.bK = this.delegate.aD ^ this.delegate.bK;
        this.delegate.aD = this.delegate.F & this.delegate.p;
        // cx takes al & ~F. OR-ing F back in on the next line gives al | F again, because the only
        // bits cx lacks are ones F supplies. With al = 0110 and F = 0011, cx is 0100 and cz is
        // 0111.
        this.delegate.cx = this.delegate.al & (this.delegate.F ^ -1);
        this.delegate.cy = this.delegate.N & (this.delegate.cx ^ -1);
        this.delegate.cz = this.delegate.cx | this.delegate.F;
        this.delegate.cA = this.delegate.N & this.delegate.cz;
        this.delegate.cA = this.delegate.cx ^ this.delegate.cA;
        // Mixes al | F into bR by XOR. bR keeps this value until it is combined with ad further
        // down.
        this.delegate.bR = this.delegate.cz ^ this.delegate.bR;
        this.delegate.cz = this.delegate.N & this.delegate.cz;
        this.delegate.cz = this.delegate.bZ ^ this.delegate.cz;
        // This replaces cx with N & ~cx, where the cx it reads is still al & ~F. The earlier copy
        // of that mask was taken into cy before this overwrite.
        this.delegate.cx = this.delegate.N & (this.delegate.cx ^ -1);
        this.delegate.bZ = this.delegate.N & this.delegate.F;
        this.delegate.bZ = this.delegate.al ^ this.delegate.bZ;
        this.delegate.cB = this.delegate.N & (this.delegate.F ^ -1);
        // cC takes F & ~al. The next step gives F & ~cC, which equals F & al, because
        // complementing cC restores exactly the bits where F and al overlap. For F = 0011 and al =
        // 0110, cC is 0001 and cD is 0010.
        this.delegate.cC = this.delegate.F & (this.delegate.al ^ -1);
        this.delegate.cD = this.delegate.F & (this.delegate.cC ^ -1);
        this.delegate.cy = this.delegate.cD ^ this.delegate.cy;
        // Folds F & al into aH. aH is later masked by the updated V and then mixed again once ad
        // is known, so its entering value runs through both stages.
        this.delegate.aH = this.delegate.cD ^ this.delegate.aH;
        this.delegate.cD = this.delegate.N & (this.delegate.cC ^ -1);
        // cC ^ (N & ~cC) equals cC | N, because the XOR only adds the bits of N that cC lacks. For
        // cC = 0001 and N = 0100 the result is 0101.
        this.delegate.cD = this.delegate.cC ^ this.delegate.cD;
        this.delegate.cB = this.delegate.cC ^ this.delegate.cB;
        this.delegate.cE = this.delegate.N & (this.delegate.cC ^ -1);
        this.delegate.cE = this.delegate.F ^ this.delegate.cE;
        this.delegate.cF = this.delegate.cC ^ this.delegate.N;
        // This starts a strand that does not read the F results. bP is updated from y and then
        // carried through bT, ak, O and co into bd, and from there into L.
        this.delegate.bP = this.delegate.y ^ this.delegate.bP;
        this.delegate.cG = this.delegate.bP & this.delegate.bT;
        this.delegate.cG = this.delegate.ak ^ this.delegate.cG;
        this.delegate.cG = this.delegate.O & (this.delegate.cG ^ -1);
        this.delegate.cG = this.delegate.co ^ this.delegate.cG;
        this.delegate.bd = this.delegate.cG ^ this.delegate.bd;
        // bd and then L accumulate the result by XOR. The new L is what the h and aj masks below
        // are built against.
        this.delegate.L = this.delegate.bd ^ this.delegate.L;
        this.delegate.bq = this.delegate.bP ^ this.delegate.bq;
        this.delegate.bq = this.delegate.O & (this.delegate.bq ^ -1);
        this.delegate.bq = this.delegate.az ^ this.delegate.bq;
        // This masks with the entering value of G. G is only updated much later, after the x
        // block, and reads from that point on see the new value.
        this.delegate.bq = this.delegate.bq & (this.delegate.G ^ -1);
        this.delegate.z = this.delegate.bP ^ this.delegate.z;
        this.delegate.aZ = this.delegate.z ^ this.delegate.aZ;
        this.delegate.bq = this.delegate.aZ ^ this.delegate.bq;
        this.delegate.aL = this.delegate.bq ^ this.delegate.aL;
        // This clears the bits of a where bz is set, using bz's entering value. The result stays
        // in a until a is reassigned in the S block, and the at update there reads this exact
        // value.
        this.delegate.a = this.delegate.a & (this.delegate.bz ^ -1);
        this.delegate.cn = this.delegate.a ^ this.delegate.cn;
        this.delegate.bf = this.delegate.cn ^ this.delegate.bf;
        this.delegate.bf = this.delegate.ax & (this.delegate.bf ^ -1);
        this.delegate.bf = this.delegate.q ^ this.delegate.bf;
        // Q accumulates bf by XOR. Until h is updated, most steps combine this Q with A and bu. Q
        // is XORed a second time, with aw, in the bn block, and later reads see that value.
        this.delegate.Q = this.delegate.bf ^ this.delegate.Q;
        // bf is reused to hold bW ^ Q. It keeps that value until it is folded into ck further
        // down.
        this.delegate.bf = this.delegate.bW ^ this.delegate.Q;
        this.delegate.aC = this.delegate.Q & (this.delegate.aC ^ -1);
        this.delegate.bL = this.delegate.Q & this.delegate.bL;
        this.delegate.bL = this.delegate.bV ^ this.delegate.bL;
        this.delegate.bL = this.delegate.A & (this.delegate.bL ^ -1);
        this.delegate.bV = this.delegate.Q & (this.delegate.I ^ -1);
        this.delegate.bV = this.delegate.n ^ this.delegate.bV;
        this.delegate.bV = this.delegate.A & this.delegate.bV;
        this.delegate.n = this.delegate.Q & this.delegate.Y;
        this.delegate.n = this.delegate.ah ^ this.delegate.n;
        this.delegate.bO = this.delegate.Q & this.delegate.bO;
        this.delegate.bO = this.delegate.A & this.delegate.bO;
        this.delegate.bO = this.delegate.aC ^ this.delegate.bO;
        // The OR with bu, here and at the other bu steps before bu is updated, uses bu's entering
        // value. Reads after bu accumulates cB see the new value.
        this.delegate.bO = this.delegate.bu | this.delegate.bO;
        this.delegate.aA = this.delegate.Q & this.delegate.aA;
        this.delegate.aA = this.delegate.bI ^ this.delegate.aA;
        this.delegate.B = this.delegate.Q & this.delegate.B;
        this.delegate.B = this.delegate.A & (this.delegate.B ^ -1);
        // The cj chain clears Q's bits from cj, mixes in bW, masks with the complement of A, adds
        // aA and finally ORs with bu. The result is combined with bL and folded into h.
        this.delegate.cj = this.delegate.Q & (this.delegate.cj ^ -1);
        this.delegate.cj = this.delegate.bW ^ this.delegate.cj;
        this.delegate.cj = this.delegate.A & (this.delegate.cj ^ -1);
        this.delegate.cj = this.delegate.aA ^ this.delegate.cj;
        this.delegate.cj = this.delegate.bu | this.delegate.cj;
        this.delegate.aa = this.delegate.Q & (this.delegate.aa ^ -1);
        this.delegate.aa = this.delegate.bH ^ this.delegate.aa;
        this.delegate.bL = this.delegate.aa ^ this.delegate.bL;
        this.delegate.cj = this.delegate.bL ^ this.delegate.cj;
        // h accumulates cj. The masks that follow divide every bit position into the four cases of
        // L and h, and the aj and D blocks index into those cases.
        this.delegate.h = this.delegate.cj ^ this.delegate.h;
        // aD still holds F & p at this point, so this keeps the bits of h outside that overlap.
        this.delegate.aD = this.delegate.h & (this.delegate.aD ^ -1);
        // cj becomes h & ~L, bL becomes L | h, bH becomes h & L and aA becomes L & ~h. aa = (L |
        // h) & ~L reduces to h & ~L, the same as cj. For L = 1100 and h = 1010 these give 0010,
        // 1110, 1000, 0100 and 0010.
        this.delegate.cj = this.delegate.h & (this.delegate.L ^ -1);
        this.delegate.bL = this.delegate.L | this.delegate.h;
        this.delegate.aa = this.delegate.bL & (this.delegate.L ^ -1);
        this.delegate.bH = this.delegate.h & this.delegate.L;
        this.delegate.aA = this.delegate.L & (this.delegate.h ^ -1);
        this.delegate.aB = this.delegate.Q & this.delegate.aB;
        this.delegate.aB = this.delegate.bc ^ this.delegate.aB;
        this.delegate.bV = this.delegate.aB ^ this.delegate.bV;
        this.delegate.bV = this.delegate.bu | this.delegate.bV;
        this.delegate.bg = this.delegate.Q & (this.delegate.bg ^ -1);
        this.delegate.bg = this.delegate.bm ^ this.delegate.bg;
        this.delegate.bg = this.delegate.A & this.delegate.bg;
        this.delegate.bg = this.delegate.n ^ this.delegate.bg;
        this.delegate.bV = this.delegate.bg ^ this.delegate.bV;
        // V accumulates bV. The next step masks aH with the new V, and V is later used to gate
        // several terms once ad is known.
        this.delegate.V = this.delegate.bV ^ this.delegate.V;
        this.delegate.aH = this.delegate.V & (this.delegate.aH ^ -1);
        this.delegate.ck = this.delegate.Q & this.delegate.ck;
        this.delegate.ck = this.delegate.J ^ this.delegate.ck;
        this.delegate.ck = this.delegate.A & this.delegate.ck;
        this.delegate.ck = this.delegate.bf ^ this.delegate.ck;
        this.delegate.bM = this.delegate.Q & (this.delegate.bM ^ -1);
        this.delegate.bM = this.delegate.bo ^ this.delegate.bM;
        this.delegate.av = this.delegate.Q & (this.delegate.av ^ -1);
        this.delegate.av = this.delegate.ar ^ this.delegate.av;
        this.delegate.av = this.delegate.A & (this.delegate.av ^ -1);
        this.delegate.av = this.delegate.bM ^ this.delegate.av;
        this.delegate.av = this.delegate.av & (this.delegate.bu ^ -1);
        this.delegate.av = this.delegate.ck ^ this.delegate.av;
        // cf accumulates av, and av is then overwritten with cf | bE. That is the value av still
        // holds when it is next combined with bR in the bn block.
        this.delegate.cf = this.delegate.av ^ this.delegate.cf;
        this.delegate.av = this.delegate.cf | this.delegate.bE;
        this.delegate.d = this.delegate.d & (this.delegate.Q ^ -1);
        this.delegate.d = this.delegate.bI ^ this.delegate.d;
        this.delegate.B = this.delegate.d ^ this.delegate.B;
        this.delegate.bO = this.delegate.B ^ this.delegate.bO;
        // v accumulates the bO chain. v is read again only as v & ~D inside the D block.
        this.delegate.v = this.delegate.bO ^ this.delegate.v;
        this.delegate.t = this.delegate.t & (this.delegate.a ^ -1);
        this.delegate.t = this.delegate.bn & (this.delegate.t ^ -1);
        this.delegate.t = this.delegate.bB ^ this.delegate.t;
        this.delegate.by = this.delegate.t ^ this.delegate.by;
        // M accumulates by. Through the update of D, most steps read this M, masking it with ac,
        // ay, U, bC and ae.
        this.delegate.M = this.delegate.by ^ this.delegate.M;
        // by is formed as R ^ (M & ~ao). t must take by & ~ac before by is overwritten with ac |
        // by on the following line.
        this.delegate.by = this.delegate.M & (this.delegate.ao ^ -1);
        this.delegate.by = this.delegate.R ^ this.delegate.by;
        this.delegate.t = this.delegate.by & (this.delegate.ac ^ -1);
        this.delegate.by = this.delegate.ac | this.delegate.by;
        this.delegate.bB = this.delegate.cb ^ this.delegate.M;
        this.delegate.bO = this.delegate.bB & (this.delegate.ac ^ -1);
        this.delegate.bh = this.delegate.bB ^ this.delegate.bh;
        this.delegate.B = this.delegate.bv ^ this.delegate.M;
        this.delegate.B = this.delegate.B & (this.delegate.ac ^ -1);
        this.delegate.d = this.delegate.M & this.delegate.ci;
        this.delegate.d = this.delegate.R ^ this.delegate.d;
        // aK is ORed with M and then XORed with r as r was on entry. r is overwritten a few steps
        // below, so this read has to come first.
        this.delegate.aK = this.delegate.aK | this.delegate.M;
        this.delegate.aK = this.delegate.r ^ this.delegate.aK;
        this.delegate.bN = this.delegate.M | this.delegate.bN;
        this.delegate.bN = this.delegate.ba ^ this.delegate.bN;
        this.delegate.bN = this.delegate.bC | this.delegate.bN;
        // This reads af before af's own update further down, so ba gets af ^ M based on the
        // entering af.
        this.delegate.ba = this.delegate.af ^ this.delegate.M;
        this.delegate.aW = this.delegate.ba ^ this.delegate.aW;
        this.delegate.ba = this.delegate.M & (this.delegate.ci ^ -1);
        this.delegate.ba = this.delegate.cb ^ this.delegate.ba;
        this.delegate.aM = this.delegate.aM | this.delegate.M;
        this.delegate.aM = this.delegate.aS ^ this.delegate.aM;
        this.delegate.r = this.delegate.aq | this.delegate.M;
        this.delegate.r = this.delegate.bC | this.delegate.r;
        this.delegate.bI = this.delegate.M & this.delegate.R;
        this.delegate.ck = this.delegate.bI & (this.delegate.ac ^ -1);
        // E ^ (M & E) equals E & ~M, which bO then absorbs. bM is reassigned several more times in
        // this block, and each use reads whichever value was most recently written.
        this.delegate.bM = this.delegate.M & this.delegate.E;
        this.delegate.bM = this.delegate.E ^ this.delegate.bM;
        this.delegate.bO = this.delegate.bM ^ this.delegate.bO;
        this.delegate.bM = this.delegate.M & (this.delegate.aN ^ -1);
        this.delegate.bM = this.delegate.R ^ this.delegate.bM;
        this.delegate.t = this.delegate.bM ^ this.delegate.t;
        this.delegate.t = this.delegate.ay | this.delegate.t;
        this.delegate.bQ = this.delegate.M & this.delegate.bQ;
        this.delegate.bQ = this.delegate.bw ^ this.delegate.bQ;
        this.delegate.bM = this.delegate.bD & (this.delegate.M ^ -1);
        this.delegate.bM = this.delegate.aO ^ this.delegate.bM;
        this.delegate.bM = this.delegate.bM & (this.delegate.bC ^ -1);
        this.delegate.bM = this.delegate.bj ^ this.delegate.bM;
        this.delegate.bM = this.delegate.ae & (this.delegate.bM ^ -1);
        this.delegate.bM = this.delegate.aW ^ this.delegate.bM;
        // bi accumulates the bM chain, which has been masked by bC and by the complement of ae.
        // The updated bi later gates several results in the bn and bl blocks.
        this.delegate.bi = this.delegate.bM ^ this.delegate.bi;
        this.delegate.bM = this.delegate.M & this.delegate.E;
        this.delegate.bM = this.delegate.bM & (this.delegate.ac ^ -1);
        this.delegate.aW = this.delegate.M & (this.delegate.E ^ -1);
        this.delegate.aW = this.delegate.R ^ this.delegate.aW;
        this.delegate.aW = this.delegate.aW & (this.delegate.ac ^ -1);
        this.delegate.aW = this.delegate.ba ^ this.delegate.aW;
        this.delegate.aW = this.delegate.aW & (this.delegate.ay ^ -1);
        this.delegate.aW = this.delegate.d ^ this.delegate.aW;
        // The aW chain ends by ORing in U. aW holds this value until j accumulates it.
        this.delegate.aW = this.delegate.U | this.delegate.aW;
        this.delegate.d = this.delegate.M & this.delegate.bw;
        this.delegate.r = this.delegate.d ^ this.delegate.r;
        this.delegate.r = this.delegate.ae & this.delegate.r;
        this.delegate.d = this.delegate.M & (this.delegate.ci ^ -1);
        this.delegate.d = this.delegate.bJ ^ this.delegate.d;
        this.delegate.ba = this.delegate.ac | this.delegate.d;
        this.delegate.bM = this.delegate.d ^ this.delegate.bM;
        this.delegate.bU = this.delegate.bU | this.delegate.M;
        this.delegate.bU = this.delegate.aJ ^ this.delegate.bU;
        this.delegate.bU = this.delegate.bU & (this.delegate.bC ^ -1);
        // bU mixes an OR with M, a mask by the complement of bC, and the aK value computed from M
        // above. It is folded into bD at the end of this block.
        this.delegate.bU = this.delegate.aK ^ this.delegate.bU;
        this.delegate.aK = this.delegate.M & this.delegate.ci;
        this.delegate.aK = this.delegate.bJ ^ this.delegate.aK;
        this.delegate.B = this.delegate.aK ^ this.delegate.B;
        this.delegate.B = this.delegate.ay | this.delegate.B;
        this.delegate.B = this.delegate.bO ^ this.delegate.B;
        this.delegate.B = this.delegate.B | this.delegate.U;
        this.delegate.bO = this.delegate.M & this.delegate.cb;
        this.delegate.bO = this.delegate.bJ ^ this.delegate.bO;
        this.delegate.an = this.delegate.M & this.delegate.an;
        this.delegate.an = this.delegate.as ^ this.delegate.an;
        this.delegate.bN = this.delegate.an ^ this.delegate.bN;
        // an is computed again as cb ^ (M & ~bJ). The next lines feed it into bS and ck before an
        // is replaced with aN-related terms.
        this.delegate.an = this.delegate.M & (this.delegate.bJ ^ -1);
        this.delegate.an = this.delegate.cb ^ this.delegate.an;
        this.delegate.bS = this.delegate.an ^ this.delegate.bS;
        this.delegate.ck = this.delegate.an ^ this.delegate.ck;
        this.delegate.ck = this.delegate.ck & (this.delegate.ay ^ -1);
        this.delegate.af = this.delegate.af | this.delegate.M;
        this.delegate.af = this.delegate.as ^ this.delegate.af;
        this.delegate.af = this.delegate.bC | this.delegate.af;
        this.delegate.af = this.delegate.aM ^ this.delegate.af;
        this.delegate.af = this.delegate.ae & this.delegate.af;
        this.delegate.af = this.delegate.bN ^ this.delegate.af;
        // Z accumulates the af chain. This is the only place in this method where Z is written.
        this.delegate.Z = this.delegate.af ^ this.delegate.Z;
        this.delegate.af = this.delegate.M & this.delegate.E;
        this.delegate.af = this.delegate.aN ^ this.delegate.af;
        // aN is built from the af mask just computed, and af is then reused for a different chain.
        // The order matters: af must be read here before it is ORed with ac.
        this.delegate.aN = this.delegate.ac & (this.delegate.af ^ -1);
        this.delegate.aN = this.delegate.an ^ this.delegate.aN;
        this.delegate.aN = this.delegate.aN & (this.delegate.ay ^ -1);
        this.delegate.aN = this.delegate.bM ^ this.delegate.aN;
        this.delegate.aN = this.delegate.U | this.delegate.aN;
        this.delegate.af = this.delegate.ac | this.delegate.af;
        this.delegate.af = this.delegate.bI ^ this.delegate.af;
        this.delegate.af = this.delegate.ay | this.delegate.af;
        this.delegate.af = this.delegate.bS ^ this.delegate.af;
        this.delegate.af = this.delegate.af & (this.delegate.U ^ -1);
        this.delegate.bS = this.delegate.M & (this.delegate.ao ^ -1);
        this.delegate.bS = this.delegate.ac | this.delegate.bS;
        this.delegate.bS = this.delegate.bO ^ this.delegate.bS;
        this.delegate.t = this.delegate.bS ^ this.delegate.t;
        this.delegate.aW = this.delegate.t ^ this.delegate.aW;
        // j accumulates the chain built from t and aW. The steps that follow combine the new j
        // with bE and al.
        this.delegate.j = this.delegate.aW ^ this.delegate.j;
        // aW becomes j ^ bE. Both bS and bI take bE & ~j. bM becomes j ^ (bE & j), which reduces
        // to j & ~bE. For j = 1100 and bE = 1010 that gives 0110, 0010, 0010 and 0100.
        this.delegate.aW = this.delegate.j ^ this.delegate.bE;
        this.delegate.t = this.delegate.aW & (this.delegate.al ^ -1);
        this.delegate.bS = this.delegate.bE & (this.delegate.j ^ -1);
        this.delegate.bO = this.delegate.bS & this.delegate.al;
        this.delegate.bI = this.delegate.bE & (this.delegate.j ^ -1);
        this.delegate.bM = this.delegate.bE & this.delegate.j;
        this.delegate.bM = this.delegate.j ^ this.delegate.bM;
        this.delegate.t = this.delegate.bM ^ this.delegate.t;
        this.delegate.t = this.delegate.aL & (this.delegate.t ^ -1);
        this.delegate.bD = this.delegate.M & (this.delegate.bD ^ -1);
        this.delegate.bD = this.delegate.bw ^ this.delegate.bD;
        this.delegate.bD = this.delegate.bC | this.delegate.bD;
        this.delegate.bD = this.delegate.bQ ^ this.delegate.bD;
        this.delegate.bD = this.delegate.ae & (this.delegate.bD ^ -1);
        this.delegate.bD = this.delegate.bU ^ this.delegate.bD;
        // ad accumulates bD. ad then drives a block of masks over the F and al terms computed at
        // the start, with the results gated by V and aL.
        this.delegate.ad = this.delegate.bD ^ this.delegate.ad;
        // bK still holds (F & al) ^ (N & F) from the opening steps, so the strand started there
        // resumes here.
        this.delegate.bK = this.delegate.bK & this.delegate.ad;
        this.delegate.bK = this.delegate.bX ^ this.delegate.bK;
        this.delegate.bK = this.delegate.V & (this.delegate.bK ^ -1);
        this.delegate.cx = this.delegate.ad | this.delegate.cx;
        this.delegate.cx = this.delegate.bX ^ this.delegate.cx;
        this.delegate.aH = this.delegate.cx ^ this.delegate.aH;
        this.delegate.ag = this.delegate.ag & (this.delegate.ad ^ -1);
        this.delegate.ag = this.delegate.bR ^ this.delegate.ag;
        this.delegate.ag = this.delegate.V & this.delegate.ag;
        this.delegate.cx = this.delegate.cy & this.delegate.ad;
        this.delegate.cx = this.delegate.ce ^ this.delegate.cx;
        this.delegate.bK = this.delegate.cx ^ this.delegate.bK;
        this.delegate.bK = this.delegate.aL & (this.delegate.bK ^ -1);
        this.delegate.bK = this.delegate.aH ^ this.delegate.bK;
        // aI accumulates the bK chain. aI is used later to gate the y-dependent terms.
        this.delegate.aI = this.delegate.bK ^ this.delegate.aI;
        this.delegate.bK = this.delegate.ad & this.delegate.bR;
        this.delegate.bK = this.delegate.al ^ this.delegate.bK;
        this.delegate.cF = this.delegate.ad & (this.delegate.cF ^ -1);
        this.delegate.cF = this.delegate.i ^ this.delegate.cF;
        this.delegate.cF = this.delegate.V & (this.delegate.cF ^ -1);
        this.delegate.cC = this.delegate.cC & this.delegate.ad;
        this.delegate.cC = this.delegate.cA ^ this.delegate.cC;
        this.delegate.cC = this.delegate.V & (this.delegate.cC ^ -1);
        this.delegate.cC = this.delegate.bK ^ this.delegate.cC;
        this.delegate.bK = this.delegate.cB & this.delegate.ad;
        this.delegate.bK = this.delegate.cD ^ this.delegate.bK;
        this.delegate.bK = this.delegate.V & this.delegate.bK;
        this.delegate.cD = this.delegate.ad | this.delegate.al;
        this.delegate.cD = this.delegate.aR ^ this.delegate.cD;
        this.delegate.cA = this.delegate.ad & (this.delegate.aR ^ -1);
        this.delegate.cA = this.delegate.bZ ^ this.delegate.cA;
        this.delegate.cA = this.delegate.V & this.delegate.cA;
        this.delegate.cA = this.delegate.cD ^ this.delegate.cA;
        this.delegate.cE = this.delegate.cE & (this.delegate.ad ^ -1);
        this.delegate.cE = this.delegate.bR ^ this.delegate.cE;
        this.delegate.cy = this.delegate.ad & (this.delegate.cy ^ -1);
        this.delegate.cy = this.delegate.al ^ this.delegate.cy;
        this.delegate.cF = this.delegate.cy ^ this.delegate.cF;
        this.delegate.cF = this.delegate.aL & (this.delegate.cF ^ -1);
        this.delegate.cF = this.delegate.cA ^ this.delegate.cF;
        // cF gets its final XOR with ae as ae was on entry. ae is not reassigned until the bn
        // block. The resulting cF is paired with w and then with o.
        this.delegate.cF = this.delegate.cF ^ this.delegate.ae;
        this.delegate.cw = this.delegate.ad & (this.delegate.cw ^ -1);
        this.delegate.cw = this.delegate.aR ^ this.delegate.cw;
        this.delegate.ag = this.delegate.cw ^ this.delegate.ag;
        this.delegate.s = this.delegate.s & this.delegate.ad;
        this.delegate.s = this.delegate.W ^ this.delegate.s;
        this.delegate.bK = this.delegate.s ^ this.delegate.bK;
        this.delegate.bK = this.delegate.aL & (this.delegate.bK ^ -1);
        this.delegate.bK = this.delegate.cC ^ this.delegate.bK;
        // k accumulates bK. This is the only write to k in this method.
        this.delegate.k = this.delegate.bK ^ this.delegate.k;
        this.delegate.cB = this.delegate.cB & this.delegate.ad;
        this.delegate.cB = this.delegate.cz ^ this.delegate.cB;
        this.delegate.cB = this.delegate.V & (this.delegate.cB ^ -1);
        this.delegate.cB = this.delegate.cE ^ this.delegate.cB;
        this.delegate.cB = this.delegate.aL & this.delegate.cB;
        this.delegate.cB = this.delegate.ag ^ this.delegate.cB;
        // bu accumulates cB. Earlier reads of bu in the Q block used the entering value, and the A
        // and Q steps near the end read this one.
        this.delegate.bu = this.delegate.cB ^ this.delegate.bu;
        this.delegate.aS = this.delegate.M & (this.delegate.aS ^ -1);
        this.delegate.aS = this.delegate.aq ^ this.delegate.aS;
        this.delegate.aS = this.delegate.aS & (this.delegate.bC ^ -1);
        this.delegate.aq = this.delegate.M & (this.delegate.E ^ -1);
        this.delegate.aq = this.delegate.bJ ^ this.delegate.aq;
        this.delegate.aq = this.delegate.aq & this.delegate.ac;
        this.delegate.aq = this.delegate.bB ^ this.delegate.aq;
        this.delegate.bB = this.delegate.M & (this.delegate.ci ^ -1);
        this.delegate.bB = this.delegate.bv ^ this.delegate.bB;
        this.delegate.ba = this.delegate.bB ^ this.delegate.ba;
        this.delegate.ck = this.delegate.ba ^ this.delegate.ck;
        this.delegate.af = this.delegate.ck ^ this.delegate.af;
        // bz accumulates af. The mask applied to a early on used the entering bz, while the bn
        // block reads this updated one.
        this.delegate.bz = this.delegate.af ^ this.delegate.bz;
        this.delegate.bv = this.delegate.M & this.delegate.bv;
        this.delegate.bv = this.delegate.E ^ this.delegate.bv;
        this.delegate.bv = this.delegate.ac | this.delegate.bv;
        this.delegate.bv = this.delegate.d ^ this.delegate.bv;
        this.delegate.bv = this.delegate.bv & (this.delegate.ay ^ -1);
        this.delegate.bv = this.delegate.aq ^ this.delegate.bv;
        this.delegate.aN = this.delegate.bv ^ this.delegate.aN;
        // br accumulates aN. Then aN is reused for br | H, and bv is set to bY & ~br.
        this.delegate.br = this.delegate.aN ^ this.delegate.br;
        this.delegate.aN = this.delegate.br | this.delegate.H;
        this.delegate.bv = this.delegate.bY & (this.delegate.br ^ -1);
        this.delegate.ao = this.delegate.M & (this.delegate.ao ^ -1);
        this.delegate.ao = this.delegate.bx ^ this.delegate.ao;
        this.delegate.by = this.delegate.ao ^ this.delegate.by;
        this.delegate.by = this.delegate.ay | this.delegate.by;
        this.delegate.by = this.delegate.bh ^ this.delegate.by;
        this.delegate.B = this.delegate.by ^ this.delegate.B;
        // aj accumulates B. The masks that follow combine aj with h, L, F and p, and the D and x
        // blocks draw on them.
        this.delegate.aj = this.delegate.B ^ this.delegate.aj;
        // Against h, aj gives B = aj & ~h and both by and ao use aj & h. bh keeps only the aj bits
        // inside h & L, because bH still holds h & L at this point.
        this.delegate.B = this.delegate.aj & (this.delegate.h ^ -1);
        this.delegate.by = this.delegate.aj & this.delegate.h;
        this.delegate.by = this.delegate.L ^ this.delegate.by;
        this.delegate.bh = this.delegate.aj & this.delegate.bH;
        this.delegate.ao = this.delegate.aj & this.delegate.h;
        this.delegate.ao = this.delegate.bL ^ this.delegate.ao;
        this.delegate.bx = this.delegate.F & (this.delegate.aj ^ -1);
        this.delegate.aq = this.delegate.aj & (this.delegate.p ^ -1);
        this.delegate.d = this.delegate.aj & this.delegate.aA;
        this.delegate.d = this.delegate.bH ^ this.delegate.d;
        this.delegate.af = this.delegate.aj & (this.delegate.h ^ -1);
        this.delegate.af = this.delegate.bH ^ this.delegate.af;
        this.delegate.ck = this.delegate.aj & (this.delegate.L ^ -1);
        this.delegate.ck = this.delegate.bL ^ this.delegate.ck;
        this.delegate.ba = this.delegate.aa ^ this.delegate.aj;
        // bB becomes aj | F, and bJ becomes bB & ~F, which equals aj & ~F. With aj = 1100 and F =
        // 1010, bB is 1110 and bJ is 0100.
        this.delegate.bB = this.delegate.aj | this.delegate.F;
        this.delegate.bJ = this.delegate.bB & (this.delegate.F ^ -1);
        this.delegate.cB = this.delegate.p | this.delegate.bB;
        this.delegate.ag = this.delegate.bB & (this.delegate.p ^ -1);
        // cE becomes aj & F, and cz becomes F & ~cE, which reduces to F & ~aj. bK then clears p's
        // bits from that result, while cC ORs them in.
        this.delegate.cE = this.delegate.aj & this.delegate.F;
        this.delegate.cz = this.delegate.F & (this.delegate.cE ^ -1);
        this.delegate.bK = this.delegate.cz & (this.delegate.p ^ -1);
        this.delegate.cC = this.delegate.p | this.delegate.cz;
        this.delegate.s = this.delegate.bL ^ this.delegate.aj;
        this.delegate.W = this.delegate.aj & this.delegate.h;
        this.delegate.cw = this.delegate.aj ^ this.delegate.F;
        this.delegate.aR = this.delegate.aj & (this.delegate.bH ^ -1);
        this.delegate.aR = this.delegate.h ^ this.delegate.aR;
        this.delegate.aa = this.delegate.aj & (this.delegate.aa ^ -1);
        this.delegate.aa = this.delegate.L ^ this.delegate.aa;
        this.delegate.cA = this.delegate.aj & this.delegate.aA;
        this.delegate.cA = this.delegate.h ^ this.delegate.cA;
        // cy keeps the bits where neither F nor p is set within aj.
        this.delegate.cy = this.delegate.aj & (this.delegate.F ^ -1);
        this.delegate.cy = this.delegate.cy & (this.delegate.p ^ -1);
        this.delegate.bR = this.delegate.aj & this.delegate.cj;
        this.delegate.bR = this.delegate.bH ^ this.delegate.bR;
        this.delegate.cD = this.delegate.aj & this.delegate.h;
        this.delegate.cD = this.delegate.bH ^ this.delegate.cD;
        this.delegate.bH = this.delegate.M & (this.delegate.E ^ -1);
        this.delegate.bH = this.delegate.bj ^ this.delegate.bH;
        this.delegate.aS = this.delegate.bH ^ this.delegate.aS;
        this.delegate.r = this.delegate.aS ^ this.delegate.r;
        // D accumulates r. Each following step masks an h/aj-derived term with the complement of
        // D, and many also clear ab's bits or gate by T.
        this.delegate.D = this.delegate.r ^ this.delegate.D;
        this.delegate.r = this.delegate.D & (this.delegate.h ^ -1);
        this.delegate.r = this.delegate.by ^ this.delegate.r;
        this.delegate.cA = this.delegate.cA & (this.delegate.D ^ -1);
        this.delegate.cA = this.delegate.s ^ this.delegate.cA;
        // bh is read here while it still holds aj & bH. It is updated only further down this
        // block, so this order gives s the earlier bh.
        this.delegate.s = this.delegate.bh & (this.delegate.D ^ -1);
        this.delegate.s = this.delegate.L ^ this.delegate.s;
        this.delegate.s = this.delegate.s & (this.delegate.ab ^ -1);
        this.delegate.bR = this.delegate.bR & (this.delegate.D ^ -1);
        this.delegate.bR = this.delegate.W ^ this.delegate.bR;
        this.delegate.bL = this.delegate.bL | this.delegate.D;
        this.delegate.bL = this.delegate.ao ^ this.delegate.bL;
        this.delegate.bL = this.delegate.bL & (this.delegate.ab ^ -1);
        this.delegate.ao = this.delegate.cD & (this.delegate.D ^ -1);
        this.delegate.ao = this.delegate.aA ^ this.delegate.ao;
        this.delegate.ao = this.delegate.ao & (this.delegate.ab ^ -1);
        this.delegate.aA = this.delegate.cj & (this.delegate.D ^ -1);
        this.delegate.aA = this.delegate.cD ^ this.delegate.aA;
        this.delegate.aA = this.delegate.aA & (this.delegate.ab ^ -1);
        this.delegate.aA = this.delegate.bR ^ this.delegate.aA;
        this.delegate.aA = this.delegate.T & (this.delegate.aA ^ -1);
        this.delegate.bR = this.delegate.D & (this.delegate.h ^ -1);
        this.delegate.bR = this.delegate.cj ^ this.delegate.bR;
        this.delegate.cj = this.delegate.d & (this.delegate.D ^ -1);
        this.delegate.cj = this.delegate.aa ^ this.delegate.cj;
        this.delegate.ao = this.delegate.cj ^ this.delegate.ao;
        this.delegate.ao = this.delegate.T & (this.delegate.ao ^ -1);
        this.delegate.cj = this.delegate.v & (this.delegate.D ^ -1);
        this.delegate.aa = this.delegate.D | this.delegate.ba;
        this.delegate.aa = this.delegate.aa & (this.delegate.ab ^ -1);
        this.delegate.ck = this.delegate.ck | this.delegate.D;
        this.delegate.ck = this.delegate.af ^ this.delegate.ck;
        this.delegate.ck = this.delegate.ab | this.delegate.ck;
        this.delegate.ck = this.delegate.r ^ this.delegate.ck;
        this.delegate.aA = this.delegate.ck ^ this.delegate.aA;
        // c accumulates aA. This is the only write to c in this method.
        this.delegate.c = this.delegate.aA ^ this.delegate.c;
        this.delegate.aA = this.delegate.D & this.delegate.B;
        this.delegate.aA = this.delegate.aA & (this.delegate.ab ^ -1);
        this.delegate.aA = this.delegate.bR ^ this.delegate.aA;
        this.delegate.aA = this.delegate.T & (this.delegate.aA ^ -1);
        this.delegate.bR = this.delegate.aR & (this.delegate.D ^ -1);
        this.delegate.bR = this.delegate.by ^ this.delegate.bR;
        this.delegate.aa = this.delegate.bR ^ this.delegate.aa;
        this.delegate.ao = this.delegate.aa ^ this.delegate.ao;
        // cd accumulates ao. The new cd is then paired with G and ay in later masks.
        this.delegate.cd = this.delegate.ao ^ this.delegate.cd;
        this.delegate.bh = this.delegate.D & (this.delegate.bh ^ -1);
        this.delegate.bh = this.delegate.aR ^ this.delegate.bh;
        this.delegate.s = this.delegate.bh ^ this.delegate.s;
        this.delegate.ba = this.delegate.D & (this.delegate.ba ^ -1);
        this.delegate.ba = this.delegate.by ^ this.delegate.ba;
        this.delegate.bL = this.delegate.ba ^ this.delegate.bL;
        this.delegate.bL = this.delegate.T & (this.delegate.bL ^ -1);
        this.delegate.bL = this.delegate.s ^ this.delegate.bL;
        // e accumulates bL. The new e is paired with Y to form the Y/e masks below.
        this.delegate.e = this.delegate.bL ^ this.delegate.e;
        this.delegate.B = this.delegate.D & this.delegate.B;
        this.delegate.B = this.delegate.d ^ this.delegate.B;
        this.delegate.B = this.delegate.ab | this.delegate.B;
        this.delegate.B = this.delegate.cA ^ this.delegate.B;
        this.delegate.aA = this.delegate.B ^ this.delegate.aA;
        // w accumulates aA. After this, aA is reused for cF | w, which starts the cF/w masks.
        this.delegate.w = this.delegate.aA ^ this.delegate.w;
        // Here aA = cF | w, B = cF ^ w, cA = cF & ~w, bL = w & ~cF and ba = w & cF. d = (cF & ~w)
        // | w reduces to cF | w, and s = w & ~(w & ~cF) reduces to w & cF. For cF = 1100 and w =
        // 1010, these give 1110, 0110, 0100, 0010, 1000, 1110 and 1000.
        this.delegate.aA = this.delegate.cF | this.delegate.w;
        this.delegate.B = this.delegate.cF ^ this.delegate.w;
        this.delegate.cA = this.delegate.cF & (this.delegate.w ^ -1);
        this.delegate.d = this.delegate.cA | this.delegate.w;
        this.delegate.bL = this.delegate.w & (this.delegate.cF ^ -1);
        this.delegate.s = this.delegate.w & (this.delegate.bL ^ -1);
        this.delegate.ba = this.delegate.w & this.delegate.cF;
        // The a read here is still the value from the first bz mask. a is not reassigned until
        // later in this S block.
        this.delegate.at = this.delegate.a ^ this.delegate.at;
        this.delegate.bk = this.delegate.at ^ this.delegate.bk;
        this.delegate.bk = this.delegate.bn & (this.delegate.bk ^ -1);
        this.delegate.bk = this.delegate.aQ ^ this.delegate.bk;
        this.delegate.aY = this.delegate.bk ^ this.delegate.aY;
        // S accumulates aY. This S is the one later XORed into aP, and S is not written again
        // until the bl block.
        this.delegate.S = this.delegate.aY ^ this.delegate.S;
        this.delegate.aY = this.delegate.S & (this.delegate.bC ^ -1);
        // bk and aY both end with the same value, the S & ~bC result with bs cleared. bk has to
        // read aY before aY overwrites itself.
        this.delegate.bk = this.delegate.aY & (this.delegate.bs ^ -1);
        this.delegate.aY = this.delegate.aY & (this.delegate.bs ^ -1);
        this.delegate.aQ = this.delegate.bC | this.delegate.S;
        this.delegate.at = this.delegate.bs | this.delegate.aQ;
        this.delegate.at = this.delegate.aQ ^ this.delegate.at;
        this.delegate.aE = this.delegate.at ^ this.delegate.aE;
        this.delegate.aE = this.delegate.K | this.delegate.aE;
        this.delegate.at = this.delegate.aQ & (this.delegate.bC ^ -1);
        this.delegate.at = this.delegate.bs | this.delegate.at;
        this.delegate.aY = this.delegate.aQ ^ this.delegate.aY;
        this.delegate.aY = this.delegate.ae & (this.delegate.aY ^ -1);
        this.delegate.aY = this.delegate.bC ^ this.delegate.aY;
        this.delegate.cg = this.delegate.aY ^ this.delegate.cg;
        this.delegate.cg = this.delegate.be | this.delegate.cg;
        this.delegate.aY = this.delegate.bC & (this.delegate.S ^ -1);
        this.delegate.aV = this.delegate.aY ^ this.delegate.aV;
        this.delegate.aV = this.delegate.ae & this.delegate.aV;
        this.delegate.aE = this.delegate.aV ^ this.delegate.aE;
        this.delegate.aE = this.delegate.aE & (this.delegate.be ^ -1);
        this.delegate.aV = this.delegate.aY & (this.delegate.bs ^ -1);
        this.delegate.aV = this.delegate.aV & (this.delegate.ae ^ -1);
        this.delegate.aV = this.delegate.K | this.delegate.aV;
        this.delegate.aY = this.delegate.aY & (this.delegate.bs ^ -1);
        this.delegate.aY = this.delegate.aQ ^ this.delegate.aY;
        this.delegate.aX = this.delegate.aY ^ this.delegate.aX;
        this.delegate.aX = this.delegate.K | this.delegate.aX;
        // aY becomes S ^ bC, and a then takes aQ ^ (bs | aY). Here aQ holds bC | S, from the
        // assignment just after the S update.
        this.delegate.aY = this.delegate.S ^ this.delegate.bC;
        this.delegate.a = this.delegate.bs | this.delegate.aY;
        this.delegate.a = this.delegate.aQ ^ this.delegate.a;
        this.delegate.by = this.delegate.ae & (this.delegate.a ^ -1);
        this.delegate.bk = this.delegate.aY ^ this.delegate.bk;
        this.delegate.bk = this.delegate.ae | this.delegate.bk;
        this.delegate.bh = this.delegate.S & this.delegate.bC;
        this.delegate.au = this.delegate.bh ^ this.delegate.au;
        this.delegate.au = this.delegate.K | this.delegate.au;
        this.delegate.aR = this.delegate.bh & (this.delegate.bs ^ -1);
        this.delegate.aR = this.delegate.aQ ^ this.delegate.aR;
        this.delegate.aR = this.delegate.K | this.delegate.aR;
        this.delegate.ao = this.delegate.bs | this.delegate.bh;
        this.delegate.ao = this.delegate.bh ^ this.delegate.ao;
        this.delegate.ch = this.delegate.ao ^ this.delegate.ch;
        this.delegate.ch = this.delegate.K | this.delegate.ch;
        this.delegate.ao = this.delegate.bh & this.delegate.ae;
        this.delegate.aa = this.delegate.bs | this.delegate.bh;
        this.delegate.aa = this.delegate.aY ^ this.delegate.aa;
        this.delegate.ao = this.delegate.aa ^ this.delegate.ao;
        this.delegate.aV = this.delegate.ao ^ this.delegate.aV;
        this.delegate.ao = this.delegate.bC & (this.delegate.bh ^ -1);
        this.delegate.aa = this.delegate.bs | this.delegate.ao;
        this.delegate.aa = this.delegate.ae & (this.delegate.aa ^ -1);
        this.delegate.bR = this.delegate.bs | this.delegate.ao;
        this.delegate.bR = this.delegate.aQ ^ this.delegate.bR;
        this.delegate.aa = this.delegate.bR ^ this.delegate.aa;
        this.delegate.aR = this.delegate.aa ^ this.delegate.aR;
        this.delegate.aR = this.delegate.aR & (this.delegate.be ^ -1);
        this.delegate.at = this.delegate.ao ^ this.delegate.at;
        this.delegate.ca = this.delegate.at ^ this.delegate.ca;
        this.delegate.au = this.delegate.ca ^ this.delegate.au;
        this.delegate.cg = this.delegate.au ^ this.delegate.cg;
        // x accumulates cg. The steps that follow combine x with aj, F and p, and gate the results
        // by h and N.
        this.delegate.x = this.delegate.cg ^ this.delegate.x;
        // bJ holds aj & ~F at this point, and cE holds aj & F, so these masks split x across the
        // cases of aj and F.
        this.delegate.cg = this.delegate.bJ ^ this.delegate.x;
        this.delegate.au = this.delegate.p | this.delegate.cg;
        this.delegate.ca = this.delegate.cg & this.delegate.p;
        this.delegate.ca = this.delegate.cg ^ this.delegate.ca;
        this.delegate.ca = this.delegate.h & (this.delegate.ca ^ -1);
        this.delegate.cg = this.delegate.x & (this.delegate.cE ^ -1);
        this.delegate.cg = this.delegate.bB ^ this.delegate.cg;
        this.delegate.aq = this.delegate.cg ^ this.delegate.aq;
        this.delegate.aq = this.delegate.h & (this.delegate.aq ^ -1);
        this.delegate.ao = this.delegate.x & this.delegate.cw;
        this.delegate.ao = this.delegate.bB ^ this.delegate.ao;
        this.delegate.ao = this.delegate.p | this.delegate.ao;
        this.delegate.aa = this.delegate.x & (this.delegate.bB ^ -1);
        this.delegate.aa = this.delegate.bx ^ this.delegate.aa;
        this.delegate.au = this.delegate.aa ^ this.delegate.au;
        this.delegate.au = this.delegate.h & (this.delegate.au ^ -1);
        // x & aj is recomputed into aa, cy and aD, because each of those is changed immediately
        // after it is formed.
        this.delegate.aa = this.delegate.x & this.delegate.aj;
        this.delegate.ao = this.delegate.aa ^ this.delegate.ao;
        this.delegate.au = this.delegate.ao ^ this.delegate.au;
        this.delegate.au = this.delegate.N & this.delegate.au;
        this.delegate.ao = this.delegate.x & (this.delegate.cE ^ -1);
        this.delegate.ao = this.delegate.bx ^ this.delegate.ao;
        this.delegate.cy = this.delegate.ao ^ this.delegate.cy;
        this.delegate.aq = this.delegate.cy ^ this.delegate.aq;
        this.delegate.aq = this.delegate.N & this.delegate.aq;
        this.delegate.cy = this.delegate.x & this.delegate.aj;
        this.delegate.cy = this.delegate.F ^ this.delegate.cy;
        this.delegate.bK = this.delegate.cy ^ this.delegate.bK;
        this.delegate.bK = this.delegate.h & this.delegate.bK;
        this.delegate.cy = this.delegate.x & (this.delegate.bB ^ -1);
        this.delegate.cy = this.delegate.bJ ^ this.delegate.cy;
        this.delegate.bK = this.delegate.cy ^ this.delegate.bK;
        this.delegate.bK = this.delegate.N & (this.delegate.bK ^ -1);
        this.delegate.cw = this.delegate.x & (this.delegate.cw ^ -1);
        this.delegate.cw = this.delegate.cE ^ this.delegate.cw;
        this.delegate.ag = this.delegate.cw ^ this.delegate.ag;
        this.delegate.cw = this.delegate.x & this.delegate.bB;
        this.delegate.cw = this.delegate.cz ^ this.delegate.cw;
        this.delegate.cC = this.delegate.cw ^ this.delegate.cC;
        this.delegate.cC = this.delegate.h & this.delegate.cC;
        this.delegate.aF = this.delegate.cw ^ this.delegate.aF;
        this.delegate.aD = this.delegate.aF ^ this.delegate.aD;
        this.delegate.bK = this.delegate.aD ^ this.delegate.bK;
        this.delegate.bK = this.delegate.bK ^ this.delegate.bs;
        this.delegate.aD = this.delegate.x & this.delegate.aj;
        this.delegate.aD = this.delegate.aj ^ this.delegate.aD;
        this.delegate.aD = this.delegate.aD & this.delegate.p;
        this.delegate.aD = this.delegate.h & (this.delegate.aD ^ -1);
        this.delegate.aD = this.delegate.ag ^ this.delegate.aD;
        this.delegate.ag = this.delegate.x & (this.delegate.bB ^ -1);
        this.delegate.ag = this.delegate.bB ^ this.delegate.ag;
        this.delegate.cB = this.delegate.ag ^ this.delegate.cB;
        this.delegate.cB = this.delegate.h & this.delegate.cB;
        this.delegate.cB = this.delegate.N & (this.delegate.cB ^ -1);
        this.delegate.cB = this.delegate.aD ^ this.delegate.cB;
        // G accumulates cB. cB, aD and ag all receive the same G & ~cd, and each is then modified
        // differently: by cq, by y and aQ, and by cv.
        this.delegate.G = this.delegate.cB ^ this.delegate.G;
        this.delegate.cB = this.delegate.G & (this.delegate.cd ^ -1);
        this.delegate.aD = this.delegate.G & (this.delegate.cd ^ -1);
        this.delegate.ag = this.delegate.G & (this.delegate.cd ^ -1);
        // bB becomes G ^ (cd | G), which equals cd & ~G. aF becomes cd | G.
        this.delegate.bB = this.delegate.cd | this.delegate.G;
        this.delegate.bB = this.delegate.G ^ this.delegate.bB;
        this.delegate.aF = this.delegate.cd | this.delegate.G;
        this.delegate.cw = this.delegate.x & (this.delegate.aj ^ -1);
        this.delegate.cw = this.delegate.bJ ^ this.delegate.cw;
        this.delegate.bJ = this.delegate.cw ^ this.delegate.p;
        this.delegate.cC = this.delegate.bJ ^ this.delegate.cC;
        this.delegate.aq = this.delegate.cC ^ this.delegate.aq;
        // Y accumulates aq. The masks that follow split each bit by Y and e.
        this.delegate.Y = this.delegate.aq ^ this.delegate.Y;
        // aq = e | Y, cC = Y & e, bJ = Y ^ e, cz = e & ~Y and cy = Y & ~e. cE = e & ~cz equals Y &
        // e, and ao = e | cy equals e | Y. For Y = 1100 and e = 1010: 1110, 1000, 0110, 0010,
        // 0100, 1000, 1110.
        this.delegate.aq = this.delegate.e | this.delegate.Y;
        this.delegate.cC = this.delegate.Y & this.delegate.e;
        this.delegate.bJ = this.delegate.Y ^ this.delegate.e;
        this.delegate.cz = this.delegate.e & (this.delegate.Y ^ -1);
        this.delegate.cE = this.delegate.e & (this.delegate.cz ^ -1);
        this.delegate.cy = this.delegate.Y & (this.delegate.e ^ -1);
        this.delegate.ao = this.delegate.e | this.delegate.cy;
        this.delegate.cw = this.delegate.p | this.delegate.cw;
        this.delegate.cw = this.delegate.cg ^ this.delegate.cw;
        this.delegate.ca = this.delegate.cw ^ this.delegate.ca;
        this.delegate.au = this.delegate.ca ^ this.delegate.au;
        // ac accumulates the au chain. The earlier M block used ac's entering value.
        this.delegate.ac = this.delegate.au ^ this.delegate.ac;
        this.delegate.at = this.delegate.ae | this.delegate.at;
        this.delegate.at = this.delegate.a ^ this.delegate.at;
        this.delegate.at = this.delegate.at & (this.delegate.K ^ -1);
        this.delegate.bh = this.delegate.ae | this.delegate.bh;
        this.delegate.ch = this.delegate.bh ^ this.delegate.ch;
        this.delegate.ch = this.delegate.be | this.delegate.ch;
        this.delegate.ch = this.delegate.aV ^ this.delegate.ch;
        // bn accumulates ch. Most of the steps through the K update combine bn with bE, l, cf and
        // P.
        this.delegate.bn = this.delegate.ch ^ this.delegate.bn;
        // ch = bn & ~bE, cc = bE & ~bn, bA = bE | bn and af = bE & bn. aQ = bA & ~bn equals bE &
        // ~bn, and aS = bn & ~af equals bn & ~bE.
        this.delegate.ch = this.delegate.bn & (this.delegate.bE ^ -1);
        this.delegate.aV = this.delegate.ch & (this.delegate.l ^ -1);
        this.delegate.aV = this.delegate.bn ^ this.delegate.aV;
        this.delegate.bh = this.delegate.cf | this.delegate.aV;
        this.delegate.bh = this.delegate.bn ^ this.delegate.bh;
        this.delegate.bh = this.delegate.P | this.delegate.bh;
        this.delegate.ae = this.delegate.ch & (this.delegate.cf ^ -1);
        this.delegate.a = this.delegate.ch & (this.delegate.cf ^ -1);
        this.delegate.cc = this.delegate.bn & (this.delegate.cc ^ -1);
        this.delegate.cc = this.delegate.b ^ this.delegate.cc;
        this.delegate.b = this.delegate.bz & this.delegate.cc;
        this.delegate.au = this.delegate.bn | this.delegate.ap;
        this.delegate.au = this.delegate.au & (this.delegate.bz ^ -1);
        this.delegate.au = this.delegate.cc ^ this.delegate.au;
        this.delegate.cc = this.delegate.bE & (this.delegate.bn ^ -1);
        this.delegate.ca = this.delegate.cc & (this.delegate.l ^ -1);
        this.delegate.cw = this.delegate.ca & (this.delegate.cf ^ -1);
        this.delegate.ca = this.delegate.cf | this.delegate.ca;
        this.delegate.bA = this.delegate.bn | this.delegate.bA;
        this.delegate.bA = this.delegate.am ^ this.delegate.bA;
        this.delegate.b = this.delegate.bA ^ this.delegate.b;
        this.delegate.bA = this.delegate.bE | this.delegate.bn;
        this.delegate.cg = this.delegate.l | this.delegate.bA;
        this.delegate.bx = this.delegate.cf | this.delegate.bA;
        this.delegate.bx = this.delegate.bA ^ this.delegate.bx;
        // bA & ~l is built again into aa, bR and r. Each earlier holder of that value was changed
        // right after it was formed.
        this.delegate.aa = this.delegate.bA & (this.delegate.l ^ -1);
        this.delegate.aa = this.delegate.bE ^ this.delegate.aa;
        this.delegate.a = this.delegate.aa ^ this.delegate.a;
        this.delegate.a = this.delegate.P | this.delegate.a;
        this.delegate.aa = this.delegate.bA & (this.delegate.l ^ -1);
        this.delegate.bR = this.delegate.bA & (this.delegate.l ^ -1);
        this.delegate.aQ = this.delegate.bA & (this.delegate.bn ^ -1);
        this.delegate.ck = this.delegate.l | this.delegate.aQ;
        this.delegate.ck = this.delegate.ch ^ this.delegate.ck;
        this.delegate.r = this.delegate.bA & (this.delegate.l ^ -1);
        this.delegate.r = this.delegate.cf | this.delegate.r;
        this.delegate.cm = this.delegate.bn & this.delegate.cm;
        this.delegate.cm = this.delegate.bz & (this.delegate.cm ^ -1);
        this.delegate.af = this.delegate.bE & this.delegate.bn;
        this.delegate.cD = this.delegate.af & (this.delegate.l ^ -1);
        this.delegate.cD = this.delegate.bn ^ this.delegate.cD;
        this.delegate.W = this.delegate.cf | this.delegate.cD;
        this.delegate.cD = this.delegate.cD & this.delegate.cf;
        this.delegate.cD = this.delegate.bn ^ this.delegate.cD;
        this.delegate.cD = this.delegate.P | this.delegate.cD;
        this.delegate.aS = this.delegate.bn & (this.delegate.af ^ -1);
        this.delegate.bH = this.delegate.l | this.delegate.aS;
        this.delegate.bH = this.delegate.bA ^ this.delegate.bH;
        this.delegate.ca = this.delegate.bH ^ this.delegate.ca;
        this.delegate.bh = this.delegate.ca ^ this.delegate.bh;
        this.delegate.bR = this.delegate.aS ^ this.delegate.bR;
        this.delegate.av = this.delegate.bR ^ this.delegate.av;
        this.delegate.av = this.delegate.av & (this.delegate.P ^ -1);
        this.delegate.av = this.delegate.bx ^ this.delegate.av;
        this.delegate.av = this.delegate.bi & (this.delegate.av ^ -1);
        this.delegate.cw = this.delegate.af ^ this.delegate.cw;
        this.delegate.bx = this.delegate.af & (this.delegate.l ^ -1);
        this.delegate.bx = this.delegate.cc ^ this.delegate.bx;
        this.delegate.cc = this.delegate.l | this.delegate.bn;
        this.delegate.cc = this.delegate.bA ^ this.delegate.cc;
        this.delegate.cc = this.delegate.cf & (this.delegate.cc ^ -1);
        this.delegate.cc = this.delegate.bn ^ this.delegate.cc;
        this.delegate.cc = this.delegate.cc & (this.delegate.P ^ -1);
        this.delegate.g = this.delegate.g & (this.delegate.bn ^ -1);
        this.delegate.aw = this.delegate.bn & this.delegate.aw;
        this.delegate.aw = this.delegate.aU ^ this.delegate.aw;
        this.delegate.aw = this.delegate.bz & this.delegate.aw;
        this.delegate.aw = this.delegate.cu ^ this.delegate.aw;
        this.delegate.aw = this.delegate.cf | this.delegate.aw;
        this.delegate.aw = this.delegate.b ^ this.delegate.aw;
        // Q accumulates aw for the second time. The later Y, e and A masks read this Q, not the
        // one from the early Q block.
        this.delegate.Q = this.delegate.aw ^ this.delegate.Q;
        this.delegate.aw = this.delegate.Q & (this.delegate.cE ^ -1);
        this.delegate.aw = this.delegate.Y ^ this.delegate.aw;
        this.delegate.aw = this.delegate.bu | this.delegate.aw;
        this.delegate.b = this.delegate.Q & (this.delegate.cy ^ -1);
        // cu becomes bE ^ bn. It is masked by l both into aU and, further down, into cA, and ORed
        // with l into cg.
        this.delegate.cu = this.delegate.bE ^ this.delegate.bn;
        this.delegate.aU = this.delegate.cu & (this.delegate.l ^ -1);
        this.delegate.aU = this.delegate.af ^ this.delegate.aU;
        this.delegate.W = this.delegate.aU ^ this.delegate.W;
        this.delegate.cD = this.delegate.W ^ this.delegate.cD;
        this.delegate.cg = this.delegate.cu ^ this.delegate.cg;
        this.delegate.r = this.delegate.cg ^ this.delegate.r;
        this.delegate.a = this.delegate.r ^ this.delegate.a;
        this.delegate.av = this.delegate.a ^ this.delegate.av;
        // o accumulates av. The next steps split each bit by o against cF, w and the cF/w masks
        // built earlier.
        this.delegate.o = this.delegate.av ^ this.delegate.o;
        // av becomes cF ^ (o & cF), which equals cF & ~o. W = cF ^ (o & ~cF) equals cF | o. ca = B
        // ^ (o & B) equals B & ~o. For cF = 1100 and o = 1010, av is 0100 and W is 1110.
        this.delegate.av = this.delegate.o & this.delegate.cF;
        this.delegate.av = this.delegate.cF ^ this.delegate.av;
        this.delegate.a = this.delegate.aA ^ this.delegate.o;
        this.delegate.r = this.delegate.o & this.delegate.cF;
        this.delegate.r = this.delegate.w ^ this.delegate.r;
        this.delegate.cg = this.delegate.o & this.delegate.bL;
        this.delegate.W = this.delegate.o & (this.delegate.cF ^ -1);
        this.delegate.W = this.delegate.cF ^ this.delegate.W;
        this.delegate.aU = this.delegate.o & this.delegate.w;
        this.delegate.aU = this.delegate.bL ^ this.delegate.aU;
        this.delegate.af = this.delegate.o & this.delegate.cA;
        this.delegate.af = this.delegate.d ^ this.delegate.af;
        this.delegate.d = this.delegate.o & this.delegate.d;
        this.delegate.d = this.delegate.ba ^ this.delegate.d;
        this.delegate.bA = this.delegate.o & (this.delegate.B ^ -1);
        this.delegate.bA = this.delegate.bL ^ this.delegate.bA;
        this.delegate.bR = this.delegate.o & (this.delegate.cF ^ -1);
        this.delegate.bR = this.delegate.w ^ this.delegate.bR;
        this.delegate.aS = this.delegate.o & (this.delegate.cF ^ -1);
        this.delegate.aS = this.delegate.cA ^ this.delegate.aS;
        this.delegate.ca = this.delegate.o & this.delegate.B;
        this.delegate.ca = this.delegate.B ^ this.delegate.ca;
        this.delegate.bH = this.delegate.o & (this.delegate.aA ^ -1);
        this.delegate.bH = this.delegate.ba ^ this.delegate.bH;
        this.delegate.ba = this.delegate.o & this.delegate.cF;
        this.delegate.ba = this.delegate.cA ^ this.delegate.ba;
        this.delegate.cA = this.delegate.cu & (this.delegate.l ^ -1);
        this.delegate.cA = this.delegate.ch ^ this.delegate.cA;
        this.delegate.ae = this.delegate.cA ^ this.delegate.ae;
        this.delegate.ae = this.delegate.ae & (this.delegate.P ^ -1);
        this.delegate.ae = this.delegate.bi & (this.delegate.ae ^ -1);
        this.delegate.cA = this.delegate.cf | this.delegate.cu;
        this.delegate.cA = this.delegate.aV ^ this.delegate.cA;
        this.delegate.cA = this.delegate.cA & (this.delegate.P ^ -1);
        this.delegate.cA = this.delegate.cw ^ this.delegate.cA;
        this.delegate.cA = this.delegate.bi & this.delegate.cA;
        this.delegate.cA = this.delegate.bh ^ this.delegate.cA;
        this.delegate.bb = this.delegate.cA ^ this.delegate.bb;
        this.delegate.aa = this.delegate.cu ^ this.delegate.aa;
        this.delegate.aa = this.delegate.cf | this.delegate.aa;
        this.delegate.aa = this.delegate.ck ^ this.delegate.aa;
        this.delegate.cc = this.delegate.aa ^ this.delegate.cc;
        this.delegate.ae = this.delegate.cc ^ this.delegate.ae;
        // K accumulates ae. The earlier S block read K's entering value in its OR steps.
        this.delegate.K = this.delegate.ae ^ this.delegate.K;
        this.delegate.cq = this.delegate.cq & (this.delegate.bn ^ -1);
        this.delegate.aP = this.delegate.bn & this.delegate.aP;
        this.delegate.aP = this.delegate.bz & this.delegate.aP;
        this.delegate.bp = this.delegate.bn & (this.delegate.bp ^ -1);
        this.delegate.bp = this.delegate.cv ^ this.delegate.bp;
        this.delegate.bp = this.delegate.bz & this.delegate.bp;
        this.delegate.bp = this.delegate.g ^ this.delegate.bp;
        this.delegate.bp = this.delegate.cf | this.delegate.bp;
        this.delegate.cr = this.delegate.bn & this.delegate.cr;
        this.delegate.cr = this.delegate.aT ^ this.delegate.cr;
        this.delegate.cr = this.delegate.bz & this.delegate.cr;
        this.delegate.cr = this.delegate.cq ^ this.delegate.cr;
        this.delegate.cr = this.delegate.cf | this.delegate.cr;
        this.delegate.cr = this.delegate.au ^ this.delegate.cr;
        // M accumulates cr for the second time. Every M-based term in the block above was formed
        // from the earlier M.
        this.delegate.M = this.delegate.cr ^ this.delegate.M;
        this.delegate.cr = this.delegate.cf | this.delegate.bn;
        this.delegate.cr = this.delegate.bx ^ this.delegate.cr;
        this.delegate.cr = this.delegate.P | this.delegate.cr;
        this.delegate.cs = this.delegate.bn & (this.delegate.cs ^ -1);
        this.delegate.cs = this.delegate.ai ^ this.delegate.cs;
        this.delegate.ai = this.delegate.l | this.delegate.bn;
        this.delegate.ai = this.delegate.cf | this.delegate.ai;
        this.delegate.ai = this.delegate.aQ ^ this.delegate.ai;
        this.delegate.cr = this.delegate.ai ^ this.delegate.cr;
        this.delegate.cr = this.delegate.bi & (this.delegate.cr ^ -1);
        this.delegate.cr = this.delegate.cD ^ this.delegate.cr;
        // ay accumulates cr. It is then split against G and cd.
        this.delegate.ay = this.delegate.cr ^ this.delegate.ay;
        // cr becomes G | ay. cD and the next cr both take cd | cr, and cr then becomes ay ^ cr. cq
        // = G & ~ay, and aT = G & ~cq reduces to G & ay.
        this.delegate.cr = this.delegate.G | this.delegate.ay;
        this.delegate.cD = this.delegate.cd | this.delegate.cr;
        this.delegate.cr = this.delegate.cd | this.delegate.cr;
        this.delegate.cr = this.delegate.ay ^ this.delegate.cr;
        this.delegate.ai = this.delegate.ay ^ this.delegate.G;
        this.delegate.aQ = this.delegate.cd | this.delegate.ai;
        this.delegate.bx = this.delegate.ai & (this.delegate.cd ^ -1);
        this.delegate.au = this.delegate.ai ^ this.delegate.cd;
        this.delegate.cq = this.delegate.G & (this.delegate.ay ^ -1);
        this.delegate.aT = this.delegate.G & (this.delegate.cq ^ -1);
        this.delegate.aT = this.delegate.cd | this.delegate.aT;
        this.delegate.aT = this.delegate.cq ^ this.delegate.aT;
        this.delegate.cB = this.delegate.cq ^ this.delegate.cB;
        this.delegate.bx = this.delegate.cq ^ this.delegate.bx;
        this.delegate.g = this.delegate.ay & this.delegate.G;
        this.delegate.g = this.delegate.g ^ this.delegate.cd;
        // cv becomes ay & ~G, and ae becomes G | cv, which equals G | ay. ae is then masked by the
        // complement of cd and XORed with ay.
        this.delegate.cv = this.delegate.ay & (this.delegate.G ^ -1);
        this.delegate.ae = this.delegate.G | this.delegate.cv;
        this.delegate.aQ = this.delegate.ae ^ this.delegate.aQ;
        this.delegate.ae = this.delegate.ae & (this.delegate.cd ^ -1);
        this.delegate.ae = this.delegate.ay ^ this.delegate.ae;
        this.delegate.cc = this.delegate.cd | this.delegate.cv;
        this.delegate.cc = this.delegate.ai ^ this.delegate.cc;
        this.delegate.ai = this.delegate.cv & (this.delegate.cd ^ -1);
        this.delegate.ag = this.delegate.cv ^ this.delegate.ag;
        this.delegate.cp = this.delegate.bn & (this.delegate.cp ^ -1);
        this.delegate.cp = this.delegate.bY ^ this.delegate.cp;
        this.delegate.cp = this.delegate.bz & (this.delegate.cp ^ -1);
        this.delegate.cp = this.delegate.cs ^ this.delegate.cp;
        this.delegate.bp = this.delegate.cp ^ this.delegate.bp;
        // y accumulates bp. The steps that follow combine y with the G, ay and cd masks above and
        // gate them by aI.
        this.delegate.y = this.delegate.bp ^ this.delegate.y;
        this.delegate.cr = this.delegate.cr & (this.delegate.y ^ -1);
        this.delegate.cr = this.delegate.au ^ this.delegate.cr;
        this.delegate.bp = this.delegate.bB & this.delegate.y;
        this.delegate.bp = this.delegate.aF ^ this.delegate.bp;
        this.delegate.bp = this.delegate.aI & (this.delegate.bp ^ -1);
        this.delegate.ae = this.delegate.y | this.delegate.ae;
        this.delegate.aD = this.delegate.y & (this.delegate.aD ^ -1);
        this.delegate.aD = this.delegate.aQ ^ this.delegate.aD;
        this.delegate.bB = this.delegate.bB & this.delegate.y;
        this.delegate.bB = this.delegate.cD ^ this.delegate.bB;
        this.delegate.bp = this.delegate.bB ^ this.delegate.bp;
        this.delegate.bB = this.delegate.cq & (this.delegate.y ^ -1);
        this.delegate.bB = this.delegate.cq ^ this.delegate.bB;
        this.delegate.bB = this.delegate.aI & (this.delegate.bB ^ -1);
        this.delegate.bB = this.delegate.aD ^ this.delegate.bB;
        this.delegate.cc = this.delegate.y & (this.delegate.cc ^ -1);
        this.delegate.cc = this.delegate.au ^ this.delegate.cc;
        this.delegate.aF = this.delegate.y & (this.delegate.aF ^ -1);
        this.delegate.aF = this.delegate.bx ^ this.delegate.aF;
        this.delegate.aF = this.delegate.aI & (this.delegate.aF ^ -1);
        this.delegate.aF = this.delegate.ae ^ this.delegate.aF;
        this.delegate.cq = this.delegate.y & (this.delegate.cq ^ -1);
        this.delegate.cq = this.delegate.ay ^ this.delegate.cq;
        this.delegate.cq = this.delegate.aI & (this.delegate.cq ^ -1);
        this.delegate.cq = this.delegate.cr ^ this.delegate.cq;
        this.delegate.aT = this.delegate.aT ^ this.delegate.y;
        this.delegate.cr = this.delegate.y & (this.delegate.g ^ -1);
        this.delegate.cr = this.delegate.ay ^ this.delegate.cr;
        this.delegate.cr = this.delegate.cr & this.delegate.aI;
        this.delegate.cr = this.delegate.aT ^ this.delegate.cr;
        this.delegate.g = this.delegate.y | this.delegate.g;
        this.delegate.g = this.delegate.au ^ this.delegate.g;
        this.delegate.g = this.delegate.aI & (this.delegate.g ^ -1);
        // au becomes G | y. cc and, a few steps later, ai both take y & ~G.
        this.delegate.au = this.delegate.G | this.delegate.y;
        this.delegate.ag = this.delegate.ag & this.delegate.y;
        this.delegate.ag = this.delegate.cB ^ this.delegate.ag;
        this.delegate.ag = this.delegate.aI & (this.delegate.ag ^ -1);
        this.delegate.ag = this.delegate.cc ^ this.delegate.ag;
        this.delegate.cc = this.delegate.y & (this.delegate.G ^ -1);
        this.delegate.ai = this.delegate.ai & this.delegate.y;
        this.delegate.ai = this.delegate.G ^ this.delegate.ai;
        this.delegate.g = this.delegate.ai ^ this.delegate.g;
        this.delegate.ai = this.delegate.y & (this.delegate.G ^ -1);
        this.delegate.ct = this.delegate.bn & this.delegate.ct;
        this.delegate.ct = this.delegate.bG ^ this.delegate.ct;
        this.delegate.aP = this.delegate.ct ^ this.delegate.aP;
        this.delegate.aP = this.delegate.aP & (this.delegate.cf ^ -1);
        this.delegate.am = this.delegate.bn & (this.delegate.am ^ -1);
        this.delegate.am = this.delegate.cl ^ this.delegate.am;
        this.delegate.cm = this.delegate.am ^ this.delegate.cm;
        this.delegate.aP = this.delegate.cm ^ this.delegate.aP;
        // This XORs in S as last updated in the S block. S is reassigned in the bl block only
        // after this read.
        this.delegate.aP = this.delegate.aP ^ this.delegate.S;
        this.delegate.bs = this.delegate.S & (this.delegate.bs ^ -1);
        this.delegate.bs = this.delegate.aY ^ this.delegate.bs;
        this.delegate.bk = this.delegate.bs ^ this.delegate.bk;
        this.delegate.at = this.delegate.bk ^ this.delegate.at;
        this.delegate.aR = this.delegate.at ^ this.delegate.aR;
        // bl accumulates aR. The masks that follow split each bit by bl and j and are then
        // filtered by bE and al.
        this.delegate.bl = this.delegate.aR ^ this.delegate.bl;
        // aR = j & ~bl, bk = bl & j and aW = bl & ~j. The later aR = j | bl and aW = j | aW both
        // equal j | bl. For j = 1100 and bl = 1010: 0100, 1000, 0010, 1110.
        this.delegate.aR = this.delegate.j & (this.delegate.bl ^ -1);
        this.delegate.at = this.delegate.bE & this.delegate.aR;
        this.delegate.bk = this.delegate.bl & this.delegate.j;
        this.delegate.aY = this.delegate.bE & this.delegate.bk;
        this.delegate.aY = this.delegate.aR ^ this.delegate.aY;
        this.delegate.aY = this.delegate.al | this.delegate.aY;
        this.delegate.aR = this.delegate.j | this.delegate.bl;
        this.delegate.aR = this.delegate.bE & (this.delegate.aR ^ -1);
        this.delegate.aR = this.delegate.aR & this.delegate.al;
        this.delegate.aR = this.delegate.aW ^ this.delegate.aR;
        this.delegate.aW = this.delegate.bl & (this.delegate.j ^ -1);
        this.delegate.S = this.delegate.bE & this.delegate.aW;
        this.delegate.S = this.delegate.aW ^ this.delegate.S;
        this.delegate.S = this.delegate.S & this.delegate.al;
        this.delegate.at = this.delegate.aW ^ this.delegate.at;
        this.delegate.cm = this.delegate.al | this.delegate.at;
        this.delegate.at = this.delegate.at & this.delegate.al;
        this.delegate.aW = this.delegate.j | this.delegate.aW;
        this.delegate.am = this.delegate.bE & this.delegate.aW;
        this.delegate.am = this.delegate.bk ^ this.delegate.am;
        this.delegate.at = this.delegate.am ^ this.delegate.at;
        this.delegate.aW = this.delegate.aW ^ this.delegate.bE;
        this.delegate.aW = this.delegate.al & this.delegate.aW;
        this.delegate.aW = this.delegate.bM ^ this.delegate.aW;
        this.delegate.aW = this.delegate.aL & (this.delegate.aW ^ -1);
        this.delegate.bM = this.delegate.bl & (this.delegate.al ^ -1);
        this.delegate.bM = this.delegate.bS ^ this.delegate.bM;
        this.delegate.bM = this.delegate.aL & (this.delegate.bM ^ -1);
        this.delegate.bM = this.delegate.at ^ this.delegate.bM;
        this.delegate.bM = this.delegate.bM & (this.delegate.bi ^ -1);
        // at becomes bl ^ j and is masked by the complement of bE into aR, am and cm. bS and aR
        // both take al | aR, so bS has to read aR before aR is overwritten.
        this.delegate.at = this.delegate.bl ^ this.delegate.j;
        this.delegate.bO = this.delegate.at ^ this.delegate.bO;
        this.delegate.bO = this.delegate.aL & this.delegate.bO;
        this.delegate.bO = this.delegate.aR ^ this.delegate.bO;
        this.delegate.aR = this.delegate.bE & (this.delegate.at ^ -1);
        this.delegate.aR = this.delegate.j ^ this.delegate.aR;
        this.delegate.bS = this.delegate.al | this.delegate.aR;
        this.delegate.aR = this.delegate.al | this.delegate.aR;
        this.delegate.am = this.delegate.bE & (this.delegate.at ^ -1);
        this.delegate.am = this.delegate.bl ^ this.delegate.am;
        this.delegate.aR = this.delegate.am ^ this.delegate.aR;
        this.delegate.aR = this.delegate.aL & (this.delegate.aR ^ -1);
        this.delegate.aR = this.delegate.cm ^ this.delegate.aR;
        this.delegate.aR = this.delegate.aR & (this.delegate.bi ^ -1);
        this.delegate.cm = this.delegate.bE & (this.delegate.at ^ -1);
        this.delegate.cm = this.delegate.al | this.delegate.cm;
        this.delegate.bk = this.delegate.bE & (this.delegate.bl ^ -1);
        this.delegate.bk = this.delegate.at ^ this.delegate.bk;
        this.delegate.bk = this.delegate.bk ^ this.delegate.al;
        this.delegate.bI = this.delegate.bl ^ this.delegate.bI;
        this.delegate.aY = this.delegate.bI ^ this.delegate.aY;
        this.delegate.t = this.delegate.aY ^ this.delegate.t;
        this.delegate.aR = this.delegate.t ^ this.delegate.aR;
        // E accumulates aR. r is then masked by the complement of the new E, while the M block
        // read E's entering value.
        this.delegate.E = this.delegate.aR ^ this.delegate.E;
        this.delegate.r = this.delegate.r & (this.delegate.E ^ -1);
        this.delegate.aR = this.delegate.aL & this.delegate.bI;
        this.delegate.aR = this.delegate.bk ^ this.delegate.aR;
        this.delegate.bM = this.delegate.aR ^ this.delegate.bM;
        // O accumulates bM. Then O, y and G are combined into a set of masks.
        this.delegate.O = this.delegate.bM ^ this.delegate.O;
        this.delegate.bM = this.delegate.O ^ this.delegate.y;
        this.delegate.aR = this.delegate.G | this.delegate.O;
        this.delegate.aR = this.delegate.bM ^ this.delegate.aR;
        // bk becomes O & ~y, and t and aY both take bk & ~G. cl = y | bk equals y | O. ae = y &
        // ~O, and bx = y & ~ae equals y & O.
        this.delegate.bk = this.delegate.O & (this.delegate.y ^ -1);
        this.delegate.t = this.delegate.bk & (this.delegate.G ^ -1);
        this.delegate.aY = this.delegate.bk & (this.delegate.G ^ -1);
        this.delegate.cl = this.delegate.y | this.delegate.bk;
        this.delegate.ct = this.delegate.cl & (this.delegate.G ^ -1);
        this.delegate.bG = this.delegate.cl & (this.delegate.G ^ -1);
        this.delegate.bG = this.delegate.y ^ this.delegate.bG;
        this.delegate.ai = this.delegate.bk ^ this.delegate.ai;
        this.delegate.cB = this.delegate.bk & (this.delegate.G ^ -1);
        this.delegate.cB = this.delegate.y ^ this.delegate.cB;
        this.delegate.aT = this.delegate.O | this.delegate.y;
        this.delegate.au = this.delegate.aT ^ this.delegate.au;
        this.delegate.aT = this.delegate.O & (this.delegate.G ^ -1);
        this.delegate.ae = this.delegate.y & (this.delegate.O ^ -1);
        this.delegate.aY = this.delegate.ae ^ this.delegate.aY;
        this.delegate.bx = this.delegate.y & (this.delegate.ae ^ -1);
        this.delegate.ct = this.delegate.bx ^ this.delegate.ct;
        this.delegate.aD = this.delegate.G | this.delegate.bx;
        this.delegate.aD = this.delegate.ae ^ this.delegate.aD;
        this.delegate.cD = this.delegate.ae & (this.delegate.G ^ -1);
        this.delegate.cD = this.delegate.cl ^ this.delegate.cD;
        this.delegate.cl = this.delegate.ae ^ this.delegate.G;
        // aQ becomes O ^ (O & ~G), which reduces to O & G. For O = 1100 and G = 1010 the
        // intermediate is 0100 and the result is 1000.
        this.delegate.aQ = this.delegate.O & (this.delegate.G ^ -1);
        this.delegate.aQ = this.delegate.O ^ this.delegate.aQ;
        this.delegate.cp = this.delegate.O & this.delegate.y;
        this.delegate.cp = this.delegate.cp & (this.delegate.G ^ -1);
        this.delegate.cp = this.delegate.bx ^ this.delegate.cp;
        this.delegate.bS = this.delegate.bI ^ this.delegate.bS;
        this.delegate.bS = this.delegate.aL & this.delegate.bS;
        this.delegate.cm = this.delegate.bI ^ this.delegate.cm;
        this.delegate.bS = this.delegate.cm ^ this.delegate.bS;
        this.delegate.bS = this.delegate.bS | this.delegate.bi;
        this.delegate.bS = this.delegate.bO ^ this.delegate.bS;
        // m accumulates bS. This is the only write to m in this method.
        this.delegate.m = this.delegate.bS ^ this.delegate.m;
        this.delegate.bS = this.delegate.bE & this.delegate.bl;
        this.delegate.bS = this.delegate.at ^ this.delegate.bS;
        this.delegate.at = this.delegate.al & this.delegate.bS;
        this.delegate.at = this.delegate.bI ^ this.delegate.at;
        this.delegate.aW = this.delegate.at ^ this.delegate.aW;
        this.delegate.bS = this.delegate.al & (this.delegate.bS ^ -1);
        this.delegate.bS = this.delegate.am ^ this.delegate.bS;
        this.delegate.bS = this.delegate.aL & this.delegate.bS;
        this.delegate.bS = this.delegate.S ^ this.delegate.bS;
        this.delegate.bS = this.delegate.bi | this.delegate.bS;
        this.delegate.bS = this.delegate.aW ^ this.delegate.bS;
        // A accumulates bS. The closing steps split each bit by A against the Y/e masks, then gate
        // the results by Q and the complement of bu.
        this.delegate.A = this.delegate.bS ^ this.delegate.A;
        // bS becomes e ^ (A & e), which equals e & ~A. at = bJ ^ (A & bJ) equals bJ & ~A, and bx =
        // cz ^ (A & cz) equals cz & ~A.
        this.delegate.bS = this.delegate.A & this.delegate.e;
        this.delegate.bS = this.delegate.e ^ this.delegate.bS;
        this.delegate.bS = this.delegate.Q & (this.delegate.bS ^ -1);
        this.delegate.aW = this.delegate.A & this.delegate.cy;
        this.delegate.aW = this.delegate.e ^ this.delegate.aW;
        this.delegate.S = this.delegate.Q & (this.delegate.aW ^ -1);
        this.delegate.aW = this.delegate.Q & (this.delegate.aW ^ -1);
        this.delegate.am = this.delegate.e ^ this.delegate.A;
        this.delegate.am = this.delegate.Q & (this.delegate.am ^ -1);
        this.delegate.at = this.delegate.A & this.delegate.bJ;
        this.delegate.at = this.delegate.bJ ^ this.delegate.at;
        this.delegate.bI = this.delegate.Q & (this.delegate.A ^ -1);
        this.delegate.bO = this.delegate.A & this.delegate.e;
        this.delegate.bO = this.delegate.cE ^ this.delegate.bO;
        this.delegate.bO = this.delegate.Q & (this.delegate.bO ^ -1);
        this.delegate.cm = this.delegate.A & (this.delegate.cy ^ -1);
        this.delegate.cm = this.delegate.cz ^ this.delegate.cm;
        this.delegate.bI = this.delegate.cm ^ this.delegate.bI;
        this.delegate.bS = this.delegate.cm ^ this.delegate.bS;
        this.delegate.bS = this.delegate.bS & (this.delegate.bu ^ -1);
        this.delegate.cm = this.delegate.A & (this.delegate.e ^ -1);
        this.delegate.cm = this.delegate.cz ^ this.delegate.cm;
        this.delegate.cm = this.delegate.Q & this.delegate.cm;
        this.delegate.bx = this.delegate.A & this.delegate.cz;
        this.delegate.bx = this.delegate.cz ^ this.delegate.bx;
        this.delegate.cs = this.delegate.A & (this.delegate.cz ^ -1);
        this.delegate.cs = this.delegate.Y ^ this.delegate.cs;
        this.delegate.am = this.delegate.cs ^ this.delegate.am;
        this.delegate.am = this.delegate.am & (this.delegate.bu ^ -1);
        this.delegate.aq = this.delegate.A & (this.delegate.aq ^ -1);
        this.delegate.aq = this.delegate.aq & (this.delegate.Q ^ -1);
        this.delegate.aq = this.delegate.bu | this.delegate.aq;
        this.delegate.aq = this.delegate.bI ^ this.delegate.aq;
        this.delegate.bI = this.delegate.A & this.delegate.Y;
        this.delegate.bI = this.delegate.cE ^ this.delegate.bI;
        this.delegate.bI = this.delegate.Q & (this.delegate.bI ^ -1);
        this.delegate.cs = this.delegate.A & this.delegate.e;
        this.delegate.cs = this.delegate.Q & (this.delegate.cs ^ -1);
        this.delegate.cs = this.delegate.at ^ this.delegate.cs;
        this.delegate.cs = this.delegate.cs & (this.delegate.bu ^ -1);
        // cv is given A & ~cz again, because cs, which held this value, was overwritten right
        // after it was formed.
        this.delegate.cv = this.delegate.A & (this.delegate.cz ^ -1);
        this.delegate.cv = this.delegate.e ^ this.delegate.cv;
        this.delegate.b = this.delegate.cv ^ this.delegate.b;
        // This is the last step. aw accumulates b, and no later step reads aw, so its final value
        // rests on every earlier update.
        this.delegate.aw = this.delegate.b ^ this.delegate.aw;
    }
}
