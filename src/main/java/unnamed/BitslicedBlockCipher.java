/*
 * Runs one fixed, straight-line pass of AND, OR, XOR and complement steps over the integral fields
 * of a zzbn object, updating them in place. The public constructor keeps that object and ignores
 * its second argument. processBlock then reads the fields, uses many of them as scratch registers
 * and writes results back, so each call starts from whatever values earlier calls or other code
 * left. No shifts, additions or rotations occur, so each bit position of the fields is computed
 * independently of every other bit position. The object is shared with the caller, who sees every
 * change.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbn;

/**
 * Applies a fixed sequence of bitwise mixing steps to the fields of the wrapped
 * state object. The byte array arguments of {@link #processBlock(byte[], byte[])}
 * are not read or written.
 */
public final class BitslicedBlockCipher implements BlockProcessor {
	/**
	 * The object whose fields are both the inputs and the outputs of processBlock. The reference
	 * is stored as given, so the caller's object is mutated directly and no copy exists to roll
	 * back to.
	 */
	private final zzbn state;

	/**
	 * Only the public constructor reaches this one. It just keeps the reference and does no null
	 * check, so a null state fails only once processBlock runs.
	 */
	private BitslicedBlockCipher(final zzbn state) {
		super();
		this.state = state;
	}

	/**
	 * The params argument is never read or stored, so any value, including null, gives the same
	 * behaviour.
	 */
	public BitslicedBlockCipher(final zzbn state, final ConstructionMarker params) {
		this(state);
	}

	/**
	 * Each step depends on the values produced by the ones before it. Many fields serve as
	 * temporaries whose old value is consumed just before being overwritten, so moving, merging or
	 * dropping a step changes the result. There are no branches or loops, so the work per call is
	 * constant. A null state throws NullPointerException on the first field access, before any
	 * field has changed.
	 */
	@Override
	public final void processBlock(final byte[] input, final byte[] output) {
		// ce is accumulated here and overwritten a few steps later, so bS has to absorb it before
		// that overwrite.
		state.ce ^= state.bq;
		state.ce ^= state.z;
		state.bS ^= state.ce;
		state.br &= state.z;
		// This reads bU before the next step replaces it with b XOR ad; swapping the two steps
		// would feed the new bU into br.
		state.br ^= state.bU;
		state.bU = state.b ^ state.ad;
		state.ce = state.bU ^ state.N;
		// OR-ing with bU and then XOR-ing bU back out leaves N AND NOT bU. With N = 1100 and bU =
		// 1010, the OR is 1110 and the XOR gives 0100.
		state.bq = state.N | state.bU;
		state.bq ^= state.bU;
		state.av ^= state.bq;
		state.bq = state.N | state.bU;
		state.bq &= ~state.al;
		state.bq ^= state.bZ;
		state.bP ^= state.bq;
		state.bq = state.b & ~state.N;
		state.bq ^= state.ad;
		state.bq |= state.al;
		state.bq ^= state.bI;
		state.bq |= state.V;
		state.bq ^= state.av;
		// av was consumed by bq in the previous step, so it is free to be rebuilt here from b, r,
		// z, bR, al and br before it is folded into aV.
		state.av = state.b ^ state.r;
		state.av &= state.z;
		state.av ^= state.bR;
		state.av = state.al & ~state.av;
		state.av ^= state.br;
		state.aV ^= state.av;
		// A absorbs aV after aV has absorbed av. The next two steps split the new A against Q into
		// A AND NOT Q and A OR Q, so they must follow this update.
		state.A ^= state.aV;
		state.aV = state.A & ~state.Q;
		state.av = state.Q | state.A;
		state.bR = state.ad & state.b;
		state.bI = state.bR & state.al;
		state.bI ^= state.bL;
		state.bI &= ~state.V;
		state.bF ^= state.bR;
		state.as ^= state.bF;
		state.as |= state.V;
		// bF has already carried bR into as. It is now rebuilt as bR AND NOT N, combined with bU,
		// al and ce, and folded into aH.
		state.bF = state.bR & ~state.N;
		state.bF ^= state.bU;
		state.bF |= state.al;
		state.bF ^= state.ce;
		state.aH ^= state.bF;
		state.aH |= state.F;
		state.aH ^= state.au;
		// ag changes here, and the next two steps immediately mask Q and A by its complement, so
		// they see the new ag.
		state.ag ^= state.aH;
		state.aH = state.Q & ~state.ag;
		state.au = state.A & ~state.ag;
		state.bF = state.N | state.bR;
		state.bF ^= state.aN;
		// aN was read by the previous step before this overwrite. bR AND NOT N, XOR bR, leaves bR
		// AND N: with bR = 1100 and N = 1010 that is 0100 and then 1000.
		state.aN = state.bR & ~state.N;
		state.aN ^= state.bR;
		state.bU = state.aN & ~state.al;
		state.bU ^= state.aL;
		state.bI ^= state.bU;
		state.bI |= state.F;
		state.bI ^= state.bq;
		// ai absorbs the finished bI. The run that follows derives many values from ai combined
		// with g, M and o, mostly into fields whose earlier contents have already been consumed.
		state.ai ^= state.bI;
		state.bI = state.g & state.ai;
		state.bq = state.g & ~state.ai;
		state.bq &= state.o;
		state.bq ^= state.ai;
		state.bh ^= state.ai;
		state.bU = state.ai & ~state.M;
		// aL and bU both receive g AND bU here, that is g AND ai AND NOT M. aL keeps that value,
		// while bU goes on to absorb ai and o.
		state.aL = state.g & state.bU;
		state.bU = state.g & state.bU;
		state.bU ^= state.ai;
		state.cf ^= state.bU;
		state.bU &= ~state.o;
		state.bU ^= state.ai;
		state.bL = state.M & ~state.ai;
		state.bZ = state.g & state.bL;
		state.bZ ^= state.bL;
		state.bZ &= ~state.o;
		state.bL = state.g & state.bL;
		state.bL = state.o & ~state.bL;
		state.bL ^= state.bh;
		// bh has already been folded into bL, so it is reused here for M OR ai.
		state.bh = state.M | state.ai;
		state.bc = state.g & ~state.bh;
		state.bI ^= state.bh;
		state.bI = state.o & ~state.bI;
		// bh AND NOT ai reduces to M AND NOT ai. With M = 1100 and ai = 1010, bh is 1110 and this
		// gives 0100.
		state.bC = state.bh & ~state.ai;
		state.bC = state.g & ~state.bC;
		state.bC ^= state.bh;
		// bh is overwritten again with M AND ai, so be = ai AND NOT bh becomes ai AND NOT M.
		state.bh = state.M & state.ai;
		state.aT = state.bh ^ state.g;
		state.aT |= state.o;
		state.be = state.ai & ~state.bh;
		state.bg = state.g & ~state.be;
		state.ao = state.bg & state.o;
		state.bg |= state.o;
		state.bg ^= state.cd;
		state.be = state.g & ~state.be;
		state.be ^= state.bh;
		state.aT ^= state.be;
		state.aO ^= state.bh;
		state.aO &= state.o;
		state.aO ^= state.cd;
		// cd was read into bg and aO before being replaced by M XOR ai. The later XOR with g makes
		// it M XOR ai XOR g, which ao absorbs.
		state.cd = state.M ^ state.ai;
		state.bG = state.g & ~state.cd;
		state.bG ^= state.bh;
		state.bI ^= state.bG;
		state.cd ^= state.g;
		state.ao ^= state.cd;
		state.cb ^= state.aN;
		state.cb |= state.V;
		state.cb ^= state.bf;
		state.cb &= ~state.F;
		state.cb ^= state.bP;
		state.k ^= state.cb;
		// bR still holds ad AND b, so ad AND NOT bR equals ad AND NOT b. With ad = 1100 and b =
		// 1010, bR is 1000 and the result is 0100.
		state.bR = state.ad & ~state.bR;
		state.bR |= state.N;
		state.bR ^= state.bY;
		state.bY = state.al & ~state.bR;
		state.bY ^= state.ce;
		state.am ^= state.bY;
		state.bR &= ~state.al;
		state.bR ^= state.bF;
		state.as ^= state.bR;
		state.as &= ~state.F;
		state.as ^= state.am;
		state.i ^= state.as;
		// i receives no further writes in this method. The following steps split it against G: as
		// and bP get i AND NOT G; am, bY and cb get i AND G; and ce becomes i OR G, because i AND
		// NOT G shares no bits with G. The copies then diverge as each is combined with different
		// fields.
		state.as = state.i & ~state.G;
		state.am = state.i & state.G;
		state.bR = state.am & ~state.y;
		state.bF = state.am & ~state.y;
		state.bY = state.i & state.G;
		state.ce = state.i & ~state.G;
		state.ce ^= state.G;
		state.cb = state.i & state.G;
		state.bP = state.i & ~state.G;
		// bf holds j AND NOT b until it is later overwritten with r AND NOT b. Both bw here and ap
		// further down read this first value, so ap must be updated before that overwrite.
		state.bf = state.j & ~state.b;
		state.bw ^= state.bf;
		state.bw &= ~state.al;
		state.bw ^= state.br;
		state.bV ^= state.bw;
		state.E ^= state.bV;
		// E was updated in the previous step. aL, bC and bZ are each finished by OR-ing in E and
		// XOR-ing a value prepared earlier from ai, g, M and o.
		state.aL |= state.E;
		state.aL ^= state.bq;
		state.bC |= state.E;
		state.bC ^= state.be;
		state.bZ |= state.E;
		state.bZ ^= state.aT;
		state.bN ^= state.E;
		// aT = a OR E, so be = aT AND NOT E equals a AND NOT E. bV = (ac AND NOT aT) XOR aT equals
		// ac OR a OR E, since the two operands share no bits. With a = 1100, E = 1010 and ac =
		// 0001, aT = 1110, be = 0100 and bV = 1111.
		state.aT = state.a | state.E;
		state.be = state.aT & ~state.E;
		state.bq = state.ac & ~state.be;
		state.bq ^= state.a;
		state.bV = state.ac & ~state.aT;
		state.bV ^= state.aT;
		state.bw = state.ac & ~state.aT;
		// br was read earlier, by the bw steps, before being replaced by a AND E. Every step up to
		// its own masking by ac reads aD as a AND NOT E.
		state.br = state.a & state.E;
		state.aN = state.ac & state.br;
		state.aN ^= state.a;
		state.cd = state.ac & state.br;
		state.bG = state.ac & state.br;
		state.bG ^= state.E;
		state.aD = state.a & ~state.E;
		state.bw ^= state.aD;
		state.bp = state.ac & state.aD;
		state.az = state.aD ^ state.ac;
		state.aJ = state.ac & state.aD;
		state.aJ ^= state.E;
		state.aS = state.ac & state.aD;
		state.ch = state.ac & state.aD;
		state.ch ^= state.br;
		state.aD = state.ac & state.aD;
		state.bh &= ~state.E;
		state.bh ^= state.bc;
		state.bc = state.ac & state.E;
		state.bc ^= state.br;
		state.ci = state.E & ~state.a;
		state.bp ^= state.ci;
		state.ci = state.ac & state.ci;
		state.bI |= state.E;
		state.bI ^= state.bL;
		state.bL = state.ac & state.E;
		state.bL ^= state.a;
		state.cf &= ~state.E;
		state.cf ^= state.aO;
		state.bg &= ~state.E;
		state.bg ^= state.ao;
		// ao becomes a XOR E. aO, ci and aS read that value before ao is replaced by (ac AND NOT
		// ao) XOR a.
		state.ao = state.a ^ state.E;
		state.aO = state.ac & ~state.ao;
		state.ci ^= state.ao;
		state.aS ^= state.ao;
		state.ao = state.ac & ~state.ao;
		state.ao ^= state.a;
		state.bU &= ~state.E;
		state.bU ^= state.aF;
		state.ap ^= state.bf;
		state.bs ^= state.ap;
		state.aR ^= state.bs;
		state.aR = state.H & ~state.aR;
		state.aR ^= state.n;
		state.O ^= state.aR;
		// aR and n both receive y AND NOT O, and bs and ap both receive O OR y. The earlier ap has
		// already passed into bs, and that bs into aR.
		state.aR = state.y & ~state.O;
		state.n = state.y & ~state.O;
		state.bs = state.O | state.y;
		state.ap = state.O | state.y;
		// OR with b followed by XOR with b leaves r AND NOT b. For example, r = 1100 and b = 1010
		// give 1110 and then 0100.
		state.bf = state.r | state.b;
		state.bf ^= state.b;
		state.bf &= state.z;
		state.bf ^= state.ca;
		state.aM ^= state.bf;
		state.aM = state.H & ~state.aM;
		state.aM ^= state.bS;
		state.m ^= state.aM;
		state.ba &= ~state.c;
		state.ba ^= state.bJ;
		state.aC ^= state.ba;
		state.aC |= state.ae;
		state.aC ^= state.bu;
		// L is written only here in this method. Each following step of the form x AND L or L AND
		// NOT x mixes this new L into its field.
		state.L ^= state.aC;
		state.aq &= state.L;
		state.aq ^= state.s;
		state.aq |= state.aj;
		state.s = state.L & state.ax;
		state.s ^= state.an;
		state.s |= state.bA;
		state.bK &= state.L;
		state.bK ^= state.aQ;
		state.aA = state.L & ~state.aA;
		state.aA ^= state.by;
		state.aw &= state.L;
		state.aw ^= state.ay;
		state.aw |= state.aj;
		state.ay = state.L & ~state.bo;
		state.ay ^= state.aB;
		state.s ^= state.ay;
		state.ax &= state.L;
		state.ax ^= state.bO;
		state.ax |= state.bA;
		state.bv &= state.L;
		state.bv ^= state.at;
		state.bv &= ~state.aj;
		state.aG = state.L & ~state.aG;
		state.aG ^= state.ar;
		state.aq ^= state.aG;
		state.q ^= state.aq;
		// aq holds G AND q only until it is replaced by q OR G. cb, aG and ar read the first
		// value, and inside aG the term G AND NOT aq reduces to G AND NOT q.
		state.aq = state.G & state.q;
		state.cb ^= state.aq;
		state.cb |= state.y;
		state.aG = state.G & ~state.aq;
		state.aG = state.i & ~state.aG;
		state.aG ^= state.aq;
		state.ar = state.i & state.aq;
		state.at = state.i & state.q;
		state.bO = state.at & ~state.y;
		state.bO ^= state.ce;
		state.at |= state.y;
		state.ay = state.G & ~state.q;
		state.ay ^= state.i;
		state.bF ^= state.ay;
		state.bF &= ~state.a;
		state.aB = state.q & ~state.G;
		state.by = state.i & state.aB;
		state.by ^= state.aq;
		state.by |= state.y;
		state.by ^= state.aG;
		state.bY ^= state.aB;
		state.aG = state.bY & ~state.y;
		state.aG ^= state.as;
		state.aG &= ~state.a;
		state.aG ^= state.bO;
		state.bY = state.y & ~state.bY;
		state.bY ^= state.as;
		state.bY |= state.a;
		state.bO = state.aB & ~state.a;
		state.aB |= state.y;
		// aQ = aq AND NOT G reduces to q AND NOT G, and bP later becomes i OR q OR G before being
		// masked by y. With q = 1100, G = 1010 and i = 0001, aQ is 0100 and that bP is 1111.
		state.aq = state.q | state.G;
		state.aQ = state.aq ^ state.i;
		state.cb ^= state.aQ;
		state.aQ = state.aq & ~state.G;
		state.bP ^= state.aQ;
		state.an = state.bP | state.y;
		state.an ^= state.am;
		state.an &= ~state.a;
		state.bP |= state.y;
		state.bP ^= state.ay;
		state.bY ^= state.bP;
		state.bP = state.i & ~state.aq;
		state.bP ^= state.aq;
		state.bP = state.y & ~state.bP;
		state.bP ^= state.ce;
		state.bO ^= state.bP;
		// bP is reused for q XOR G. Combined with i and aQ, it feeds aB, at, bF, bR and ar.
		state.bP = state.q ^ state.G;
		state.ce = state.i & state.bP;
		state.ce ^= state.aQ;
		state.aB ^= state.ce;
		state.aB &= ~state.a;
		state.aB ^= state.by;
		state.at ^= state.bP;
		state.bF ^= state.at;
		state.bR ^= state.bP;
		state.bR |= state.a;
		state.bR ^= state.cb;
		state.ar ^= state.bP;
		state.ar &= state.y;
		state.ar ^= state.as;
		state.an ^= state.ar;
		state.bl &= state.L;
		state.bl ^= state.bB;
		state.ax ^= state.bl;
		state.bo = state.L & ~state.bo;
		state.bo ^= state.bD;
		state.bo |= state.bA;
		state.bd = state.L & ~state.bd;
		state.bd ^= state.bk;
		state.bd &= ~state.aj;
		state.bd ^= state.aA;
		// w is updated here and then gates four outputs in turn. D, H, Z and ad each absorb a
		// value masked by w, XOR-ed with one built earlier from ai, g, M and o.
		state.w ^= state.bd;
		state.bh = state.w & ~state.bh;
		state.bh ^= state.bg;
		state.D ^= state.bh;
		state.aL &= state.w;
		state.aL ^= state.bU;
		state.H ^= state.aL;
		state.bC = state.w & ~state.bC;
		state.bC ^= state.bI;
		state.Z ^= state.bC;
		state.cf = state.w & ~state.cf;
		state.cf ^= state.bZ;
		state.ad ^= state.cf;
		state.bn = state.L & ~state.bn;
		state.bn ^= state.bM;
		state.bo ^= state.bn;
		state.bn = state.ah & state.bo;
		state.bn ^= state.ax;
		// ak absorbs ah AND bo XOR ax. Up to the update of aj, most steps take the form x AND NOT
		// ak, are combined with values derived from a, E and ac, and are then masked by M.
		state.ak ^= state.bn;
		state.bn = state.ch & ~state.ak;
		state.bn ^= state.ao;
		state.bn = state.M & ~state.bn;
		state.ao = state.bq & ~state.ak;
		state.ao ^= state.bG;
		state.aT &= ~state.ak;
		state.aT ^= state.aN;
		state.aT = state.M & ~state.aT;
		state.aJ &= ~state.ak;
		state.aJ ^= state.bq;
		state.aN = state.ak & ~state.bp;
		state.aN ^= state.br;
		state.bV &= ~state.ak;
		state.bV ^= state.E;
		state.aT ^= state.bV;
		state.aT |= state.U;
		state.bV = state.bq & ~state.ak;
		state.bV ^= state.ch;
		state.bV &= state.M;
		state.bL |= state.ak;
		state.bL ^= state.az;
		state.bV ^= state.bL;
		state.aT ^= state.bV;
		state.l ^= state.aT;
		state.an &= ~state.ak;
		state.an ^= state.bY;
		state.F ^= state.an;
		// Each mask here is one Boolean function of the new F and ad. With F = 1100 and ad = 1010:
		// an = 1110, aT = 0100, bV = 1000, bL = 0010, az = 0100, bG = 0110 and bM = 0010. bL is ad
		// AND NOT (ad AND F), which equals bM.
		state.an = state.F | state.ad;
		state.aT = state.an & ~state.ad;
		state.bV = state.ad & state.F;
		state.bL = state.ad & ~state.bV;
		state.az = state.F & ~state.ad;
		state.bG = state.F ^ state.ad;
		state.bM = state.ad & ~state.F;
		state.aS &= ~state.ak;
		state.aS ^= state.be;
		state.be = state.ak | state.ci;
		state.be ^= state.bw;
		state.be = state.M & ~state.be;
		state.be ^= state.aJ;
		state.aG |= state.ak;
		state.aG ^= state.bF;
		state.aG ^= state.bA;
		state.bF = state.ak & ~state.a;
		state.bF ^= state.ch;
		state.bF &= state.M;
		state.bF ^= state.aN;
		state.bF |= state.U;
		state.bF ^= state.be;
		state.j ^= state.bF;
		state.cd &= ~state.ak;
		state.cd ^= state.aD;
		state.cd = state.M & ~state.cd;
		state.cd ^= state.ao;
		state.bc |= state.ak;
		state.bc ^= state.bp;
		state.bn ^= state.bc;
		state.aB = state.ak & ~state.aB;
		state.aB ^= state.bY;
		state.B ^= state.aB;
		state.aB = state.a & ~state.ak;
		state.aB ^= state.bN;
		state.aB = state.M & ~state.aB;
		state.bO &= ~state.ak;
		state.bO ^= state.bR;
		state.P ^= state.bO;
		// Five fields take H AND P from the new P, and bN takes H AND NOT P. bc = (H AND NOT P)
		// XOR P equals H OR P, and is later cleared wherever the new d has bits set.
		state.bO = state.H & state.P;
		state.bR = state.H & state.P;
		state.bN = state.H & ~state.P;
		state.bY = state.H & state.P;
		state.bc = state.H & ~state.P;
		state.bc ^= state.P;
		state.bp = state.H & state.P;
		state.ao = state.H & state.P;
		state.bq |= state.ak;
		state.bq ^= state.aO;
		state.aB ^= state.bq;
		state.aB &= ~state.U;
		state.aB ^= state.cd;
		state.aj ^= state.aB;
		// aj was just updated. aB is reused to hold aj XOR F, and is then masked by the complement
		// of x once x is updated.
		state.aB = state.aj ^ state.F;
		state.br |= state.ak;
		state.br ^= state.ci;
		state.br = state.M & ~state.br;
		state.br ^= state.aS;
		state.br |= state.U;
		state.br ^= state.bn;
		state.br ^= state.ah;
		state.bo |= state.ah;
		state.bo ^= state.ax;
		state.aa ^= state.bo;
		// bo = (K AND NOT (C OR aa)) XOR aa. With C = 1000, aa = 0110 and K = 0011, this gives
		// 0001 and then 0111.
		state.bo = state.C | state.aa;
		state.bo = state.K & ~state.bo;
		state.bo ^= state.aa;
		// ax = aa AND NOT C, so bn = aa AND NOT ax equals aa AND C.
		state.ax = state.aa & ~state.C;
		state.bn = state.aa & ~state.ax;
		state.aS = state.S | state.bn;
		state.ci = state.K & state.ax;
		state.ci ^= state.ax;
		state.bW ^= state.ax;
		state.bW &= ~state.S;
		state.bW ^= state.bt;
		state.bW = state.g & state.bW;
		state.cd = state.K & state.ax;
		state.bz ^= state.ax;
		state.bW ^= state.bz;
		state.bW &= ~state.ai;
		state.bz = state.K & ~state.aa;
		state.aY ^= state.aa;
		state.aY &= ~state.S;
		state.aY ^= state.aa;
		state.aY = state.g & state.aY;
		state.aY ^= state.bo;
		state.aY |= state.ai;
		state.bo = state.aa & ~state.S;
		state.bo ^= state.ci;
		state.bo = state.g & state.bo;
		state.bo ^= state.bi;
		state.bo |= state.ai;
		// bi is rebuilt from C AND NOT aa after its earlier value was folded into bo. It is then
		// narrowed by K, C, S and g, and finally absorbs ci.
		state.bi = state.C & ~state.aa;
		state.bq = state.K & ~state.bi;
		state.bq ^= state.aa;
		state.bq |= state.S;
		state.bq ^= state.cd;
		state.bq = state.g & state.bq;
		state.cd = state.K & ~state.bi;
		state.cd &= ~state.S;
		state.aO = state.bi & ~state.S;
		state.bi = state.K & state.bi;
		state.bi ^= state.C;
		state.bi &= state.S;
		state.bi = state.g & ~state.bi;
		state.aD = state.C & state.aa;
		state.bF = state.K & state.aD;
		state.bF ^= state.aa;
		state.bF &= ~state.S;
		state.bF ^= state.ci;
		state.bF = state.g & ~state.bF;
		state.aD ^= state.K;
		state.aD &= state.S;
		state.aD ^= state.bt;
		state.aD = state.g & state.aD;
		// bt is replaced by C XOR aa only after bW and aD have read its previous value. aS then
		// holds C XOR aa XOR K, and ci adds S to that.
		state.bt = state.C ^ state.aa;
		state.ci = state.K & ~state.bt;
		state.ci ^= state.bn;
		state.aS ^= state.ci;
		state.aD ^= state.aS;
		state.aS = state.bt ^ state.K;
		state.ci = state.aS ^ state.S;
		state.bi ^= state.ci;
		state.aY ^= state.bi;
		// d absorbs aY, and the next step clears in bc every bit set in the new d.
		state.d ^= state.aY;
		state.bc &= ~state.d;
		state.aY = state.d & state.H;
		state.bz ^= state.bt;
		state.cd ^= state.bz;
		state.bF ^= state.cd;
		state.bo ^= state.bF;
		state.f ^= state.bo;
		// These are masks of the new f against Z. With f = 1100 and Z = 1010: bo = 0110, bF =
		// 1110, cd = 0100, bz = 0100, bi = 1000 and ci = 0010. cd and bz coincide, and ci equals Z
		// AND NOT f.
		state.bo = state.f ^ state.Z;
		state.bF = state.f | state.Z;
		state.cd = state.bF & ~state.Z;
		state.bz = state.f & ~state.Z;
		state.bi = state.Z & state.f;
		state.ci = state.Z & ~state.bi;
		state.bn = state.K & state.bt;
		state.bn ^= state.ax;
		state.aO ^= state.bn;
		state.bn = state.g & state.aO;
		state.bn ^= state.aO;
		state.bn |= state.ai;
		state.bn ^= state.aD;
		state.x ^= state.bn;
		state.aB &= ~state.x;
		state.bn = state.K & ~state.bt;
		state.bn ^= state.bt;
		state.bn |= state.S;
		state.bn ^= state.aS;
		state.bq ^= state.bn;
		state.bW ^= state.bq;
		state.r ^= state.bW;
		state.bx = state.L & ~state.bx;
		state.bx ^= state.aE;
		state.bv ^= state.bx;
		state.e ^= state.bv;
		// bT is combined with e and then with bX before bX is replaced by A AND e. bv then becomes
		// e AND NOT bX, which is e AND NOT A.
		state.bT |= state.e;
		state.bT ^= state.bX;
		state.bT = state.m & ~state.bT;
		state.bX = state.A & state.e;
		state.bv = state.e & ~state.bX;
		state.bx = state.Q | state.bv;
		state.bx ^= state.bX;
		state.aE = state.ag | state.bx;
		state.bW = state.ag | state.bv;
		state.av ^= state.bv;
		state.bv ^= state.Q;
		// (Q OR bX) XOR bX equals Q AND NOT bX. With Q = 1100 and bX = 1010 it is 0100. The same
		// value is built again a few steps later.
		state.bq = state.Q | state.bX;
		state.bq ^= state.e;
		state.aV ^= state.bX;
		state.aV |= state.ag;
		state.aV ^= state.bq;
		state.bq = state.Q | state.bX;
		state.bq ^= state.bX;
		state.bq |= state.ag;
		state.bn = state.Q | state.bX;
		state.aS = state.aX & state.e;
		state.aS ^= state.cc;
		state.aS = state.m & ~state.aS;
		state.bt = state.e & ~state.Q;
		state.aD = state.ag | state.bt;
		state.aD ^= state.bv;
		state.aX &= ~state.e;
		state.aX ^= state.bH;
		state.bT ^= state.aX;
		state.cc |= state.e;
		state.cc ^= state.bm;
		state.bm = state.A & ~state.e;
		state.aZ |= state.e;
		state.aZ ^= state.bQ;
		state.aS ^= state.aZ;
		state.bE &= state.e;
		state.bE ^= state.bH;
		// bH is rebuilt as A XOR e only after aX and bE have absorbed its previous value.
		state.bH = state.A ^ state.e;
		state.bn ^= state.bH;
		state.bn &= ~state.ag;
		state.aZ = state.bH & ~state.Q;
		state.aX = state.Q | state.bH;
		state.aX ^= state.bm;
		state.au ^= state.aX;
		state.aX = state.bH & ~state.Q;
		state.aX ^= state.A;
		state.aU &= ~state.e;
		state.aU ^= state.bQ;
		state.aU &= state.m;
		state.aU ^= state.cc;
		state.cc = state.ag & ~state.aU;
		state.cc ^= state.bT;
		state.al ^= state.cc;
		state.aU &= ~state.ag;
		state.aU ^= state.bT;
		state.ab ^= state.aU;
		// aU and bT both take ab OR D, after their previous values were used to update ab. cc =
		// (ab OR D) XOR D is ab AND NOT D, and bQ is ab XOR D.
		state.aU = state.ab | state.D;
		state.bT = state.ab | state.D;
		state.cc = state.ab | state.D;
		state.cc ^= state.D;
		state.bQ = state.D ^ state.ab;
		state.aW &= ~state.e;
		state.aW ^= state.cg;
		state.aW &= state.m;
		state.aW ^= state.bE;
		state.bE = state.ag | state.aW;
		state.bE = state.aS ^ state.bE;
		state.J ^= state.bE;
		// These are masks of the new J against d. bE = d AND NOT J; cg = d AND NOT bE, which
		// equals d AND J; and aO = d OR (J AND NOT d), which equals d OR J. With J = 1100 and d =
		// 1010: bE = 0010, cg = 1000, bv = 0100, aO = 1110, aN = 0110 and ch = 1110.
		state.bE = state.d & ~state.J;
		state.cg = state.d & ~state.bE;
		state.bm = state.J & state.d;
		state.bv = state.J & ~state.d;
		state.aO = state.d | state.bv;
		state.ax = state.bv & state.l;
		state.be = state.bv & state.l;
		state.aN = state.J ^ state.d;
		state.ch = state.J | state.d;
		state.aJ = state.l & ~state.ch;
		state.bw = state.l & ~state.ch;
		state.cf = state.ch & state.l;
		// aW still holds the value built from e, cg, m and bE before J was updated. It is masked
		// by ag and folded into X before being overwritten by e AND NOT Q.
		state.aW &= state.ag;
		state.aW = state.aS ^ state.aW;
		state.X ^= state.aW;
		state.aW = state.e & ~state.Q;
		state.aW ^= state.bH;
		state.bq ^= state.aW;
		state.aW = state.e & ~state.A;
		state.aS = state.aW & ~state.Q;
		state.aS ^= state.bX;
		state.bZ = state.aW & ~state.Q;
		state.bZ ^= state.aW;
		state.bn ^= state.bZ;
		state.aW = state.aW & ~state.Q;
		state.aW ^= state.bH;
		state.aE ^= state.aW;
		state.aW = state.e & ~state.Q;
		state.aW ^= state.bX;
		state.aW &= ~state.ag;
		// bX switches from A AND e to e OR A only after aW has read the old value. bH and bt are
		// then derived from the new bX.
		state.bX = state.e | state.A;
		state.aW = state.bX ^ state.aW;
		state.bH = state.bX & ~state.Q;
		state.bH ^= state.bX;
		state.bH = state.ag & state.bH;
		state.bH ^= state.bt;
		state.bt = state.Q | state.bX;
		state.bt ^= state.bX;
		state.bZ = state.ag | state.bt;
		state.bZ ^= state.bx;
		state.bW ^= state.bt;
		state.bx = state.bt & state.ag;
		state.bC = state.bX & ~state.e;
		state.aH ^= state.bC;
		state.bx ^= state.bC;
		state.bC = state.ag | state.bC;
		state.bC ^= state.bt;
		state.aZ = state.bX ^ state.aZ;
		state.aZ = state.ag | state.aZ;
		state.aZ = state.av ^ state.aZ;
		state.aP = state.L & ~state.aP;
		state.aP = state.aK ^ state.aP;
		state.aw ^= state.aP;
		state.c ^= state.aw;
		// A AND NOT c, XOR c, equals A OR c. With A = 1100 and c = 1010, that is 0100 and then
		// 1110.
		state.aw = state.A & ~state.c;
		state.aw = state.c ^ state.aw;
		state.aP = state.c & ~state.O;
		// aK holds c XOR O, which ar reads. It is then replaced by y XOR c, which as, bP, n, ap
		// and aL read. After an XOR with O it holds y XOR c XOR O for bg.
		state.aK = state.c ^ state.O;
		state.av = state.c & ~state.y;
		state.bX = state.av & ~state.O;
		state.bs = state.av ^ state.bs;
		state.bs = state.G & ~state.bs;
		state.av = state.c & ~state.k;
		state.bt = state.O | state.c;
		state.bI = state.y & state.c;
		state.aL = state.bI & ~state.O;
		state.bX = state.bI ^ state.bX;
		state.bX = state.G | state.bX;
		state.bt = state.bI ^ state.bt;
		state.bt = state.bt ^ state.G;
		state.bU = state.c & ~state.bI;
		state.bh = state.O | state.bU;
		state.bg = state.bh & ~state.G;
		state.bh |= state.G;
		state.aP = state.bU ^ state.aP;
		state.bd = state.bI & ~state.G;
		state.aA = state.c & ~state.G;
		state.bk = state.y & ~state.c;
		state.bl = state.bk & ~state.O;
		state.bB = state.bk & ~state.O;
		state.bB = state.c ^ state.bB;
		state.bB = state.G & state.bB;
		state.bB = state.bU ^ state.bB;
		state.aR = state.bk ^ state.aR;
		state.aR = state.aR & ~state.G;
		state.bk = state.y | state.c;
		state.bl = state.bk ^ state.bl;
		state.aA = state.bl ^ state.aA;
		state.bl = state.O | state.bk;
		state.bl = state.bI ^ state.bl;
		state.bl |= state.G;
		state.bl = state.bk ^ state.bl;
		state.bk = state.O | state.bk;
		state.bs = state.bk ^ state.bs;
		state.bd = state.bk ^ state.bd;
		state.bk |= state.G;
		state.bI = state.c & ~state.O;
		state.ar = state.bI & ~state.G;
		state.ar = state.aK ^ state.ar;
		state.aK = state.y ^ state.c;
		state.as = state.O | state.aK;
		state.as |= state.G;
		state.bP = state.O | state.aK;
		state.bP = state.c ^ state.bP;
		state.as = state.bP ^ state.as;
		state.n = state.aK ^ state.n;
		state.bk = state.n ^ state.bk;
		state.n = state.aK & ~state.O;
		state.n = state.G & state.n;
		state.n = state.bI ^ state.n;
		state.ap = state.aK ^ state.ap;
		state.aR = state.ap ^ state.aR;
		state.aL = state.aK ^ state.aL;
		state.bX = state.aL ^ state.bX;
		state.aK ^= state.O;
		state.bg = state.aK ^ state.bg;
		// bj's old value is masked by the complement of L and feeds bA. Together with ah and s, bA
		// decides the update of I.
		state.bj &= ~state.L;
		state.bj ^= state.bD;
		state.bA = state.bj & ~state.bA;
		state.bA ^= state.bK;
		state.bK = state.ah & state.bA;
		state.bK ^= state.s;
		state.I ^= state.bK;
		state.aZ |= state.I;
		state.aZ ^= state.aH;
		state.bC &= ~state.I;
		state.bC ^= state.bx;
		state.bC = state.Y & ~state.bC;
		state.bx = state.A & state.I;
		state.aH = state.bx & ~state.k;
		// bK = I OR c, and bD = bK AND NOT c equals I AND NOT c. aK, aL and bD all start as A AND
		// NOT that value and then diverge.
		state.bK = state.I | state.c;
		state.bj = state.bK | state.k;
		state.bD = state.bK & ~state.c;
		state.aK = state.A & ~state.bD;
		state.aL = state.A & ~state.bD;
		state.bD = state.A & ~state.bD;
		state.bD = state.c ^ state.bD;
		state.bD = state.bD & ~state.k;
		state.ap = state.A & ~state.bK;
		state.ap = state.k | state.ap;
		state.bI = state.c & state.I;
		state.aL = state.bI ^ state.aL;
		state.bP = state.aL & ~state.k;
		state.cb = state.c & ~state.bI;
		state.at = state.A & state.bI;
		state.at = state.bI ^ state.at;
		state.bj = state.at ^ state.bj;
		state.bW &= ~state.I;
		state.bW = state.aD ^ state.bW;
		state.bW = state.Y & ~state.bW;
		state.bW ^= state.aZ;
		// V is updated from bW and immediately masked with an. V was read in the opening steps, so
		// those steps see this new V only on the next call.
		state.V = state.bW ^ state.V;
		state.bW = state.V & state.an;
		state.aX = state.aX & ~state.I;
		state.aX = state.bH ^ state.aX;
		state.aX = state.Y & ~state.aX;
		state.bH = state.I & ~state.c;
		state.aZ = state.A & state.bH;
		state.aZ = state.bI ^ state.aZ;
		state.aH = state.aZ ^ state.aH;
		state.aH = state.aI & state.aH;
		state.aH = state.bj ^ state.aH;
		state.aH = state.aH & ~state.bb;
		state.aZ = state.aI & state.aZ;
		state.bj = state.A & state.bH;
		state.bj = state.bK ^ state.bj;
		state.bj |= state.k;
		state.bj = state.aw ^ state.bj;
		state.bj = state.aI & ~state.bj;
		state.aS = state.I | state.aS;
		state.aS = state.bq ^ state.aS;
		state.aX = state.aS ^ state.aX;
		state.v ^= state.aX;
		// aX = f XOR v, and aS and aX both take D AND NOT that. bq = (v AND NOT f) XOR f equals v
		// OR f.
		state.aX = state.f ^ state.v;
		state.aS = state.D & ~state.aX;
		state.aX = state.D & ~state.aX;
		state.bq = state.v & ~state.f;
		state.bq = state.f ^ state.bq;
		state.aw = state.A & ~state.I;
		state.aw = state.bI ^ state.aw;
		state.bP = state.aw ^ state.bP;
		state.bP = state.aI & ~state.bP;
		state.aw = state.A & ~state.I;
		state.aw = state.c ^ state.aw;
		state.aw &= ~state.k;
		state.aw = state.aL ^ state.aw;
		state.aw = state.aI & state.aw;
		state.aL = state.c & ~state.I;
		state.bI = state.A & state.aL;
		state.bI = state.I ^ state.bI;
		state.bI |= state.k;
		state.bK = state.aL ^ state.A;
		state.aD = state.k & state.bK;
		state.aD = state.bx ^ state.aD;
		state.aD = state.aI & state.aD;
		state.bx = state.bK & ~state.k;
		state.av = state.bK ^ state.av;
		state.aw = state.av ^ state.aw;
		state.aw &= ~state.bb;
		state.aL = state.A & state.aL;
		state.bI = state.aL ^ state.bI;
		state.bI = state.aI & state.bI;
		state.aL = state.I ^ state.c;
		state.av = state.A & ~state.aL;
		state.av = state.bH ^ state.av;
		state.av = state.k & state.av;
		state.av = state.at ^ state.av;
		state.av = state.aI & ~state.av;
		state.bx = state.aL ^ state.bx;
		state.aD = state.bx ^ state.aD;
		state.aD |= state.bb;
		state.bx = state.aL ^ state.k;
		state.bP = state.bx ^ state.bP;
		state.aw = state.bP ^ state.aw;
		// N absorbs aw here. N was read in the opening steps, so those see this value only on a
		// later call. The run that follows builds masks from N with F, V, aj, an, aT, ad and x.
		state.N ^= state.aw;
		state.aw = state.N | state.F;
		state.aw &= ~state.V;
		state.bP = state.F & ~state.N;
		state.bW = state.bP ^ state.bW;
		state.bW = state.al & ~state.bW;
		state.bP = state.N | state.F;
		state.bP = state.an ^ state.bP;
		state.bx = state.bP & state.V;
		state.bP = state.bP & state.V;
		state.at = state.N | state.F;
		state.at = state.bV ^ state.at;
		state.bH = state.V & ~state.at;
		state.bG = state.N | state.bG;
		state.bG = state.F ^ state.bG;
		// aj AND NOT N, XOR aj, equals aj AND N: with aj = 1100 and N = 1010 that is 0100 and then
		// 1000. The matching steps on aq give N AND NOT aj, here 0010.
		state.by = state.aj & ~state.N;
		state.by = state.aj ^ state.by;
		state.ce = state.by & ~state.F;
		state.aQ = state.by & ~state.x;
		state.aq = state.an & ~state.N;
		state.aq = state.aT ^ state.aq;
		state.bP = state.aq ^ state.bP;
		state.bP = state.al & ~state.bP;
		state.aq = state.N | state.aj;
		state.aq = state.aj ^ state.aq;
		state.ay = state.aq & state.F;
		state.aq &= state.F;
		state.am = state.N | state.bL;
		state.aC = state.V | state.am;
		state.aC = state.at ^ state.aC;
		state.bW = state.aC ^ state.bW;
		state.bx = state.am ^ state.bx;
		state.bx = state.al & ~state.bx;
		state.bL = state.N | state.bL;
		state.bL = state.an ^ state.bL;
		state.bH = state.bL ^ state.bH;
		state.am = state.F & ~state.N;
		state.am = state.bM ^ state.am;
		state.am &= ~state.V;
		state.am = state.bL ^ state.am;
		state.am = state.al & state.am;
		state.aC = state.az & ~state.N;
		state.aC = state.ad ^ state.aC;
		state.aw = state.aC ^ state.aw;
		state.bP = state.aw ^ state.bP;
		state.aw = state.az & ~state.N;
		state.at = state.N | state.aj;
		state.at = state.F & ~state.at;
		state.at = state.x | state.at;
		state.bu = state.N | state.an;
		state.ae = state.N | state.aT;
		state.ae = state.bV ^ state.ae;
		state.ae = state.V & ~state.ae;
		state.ae = state.bu ^ state.ae;
		state.am = state.ae ^ state.am;
		// an was read into bu just before this. From here on, an holds (an XOR N) AND V, combined
		// with ae and al.
		state.an ^= state.N;
		state.an &= state.V;
		// ae = (N OR aT) XOR aT equals N AND NOT aT. aT itself is XOR-ed with N only after ae and
		// the earlier steps have read it.
		state.ae = state.N | state.aT;
		state.ae = state.aT ^ state.ae;
		state.an = state.ae ^ state.an;
		state.an = state.al & state.an;
		state.bu = state.ae & ~state.V;
		state.bu = state.bL ^ state.bu;
		state.bx = state.bu ^ state.bx;
		state.az = state.az & ~state.N;
		state.az = state.bV ^ state.az;
		state.bV = state.V & ~state.az;
		state.bV = state.bG ^ state.bV;
		state.bG = state.N | state.ad;
		state.bG = state.V & ~state.bG;
		state.bG = state.aC ^ state.bG;
		state.an = state.bG ^ state.an;
		state.bG = state.N | state.aj;
		state.aC = state.V & ~state.N;
		state.aC = state.aw ^ state.aC;
		state.aC = state.al & ~state.aC;
		state.aC = state.bV ^ state.aC;
		state.bV = state.aj ^ state.N;
		state.ce = state.bV ^ state.ce;
		state.ce = state.x | state.ce;
		state.aT ^= state.N;
		state.aT &= state.V;
		state.aT = state.ae ^ state.aT;
		state.aT = state.al & ~state.aT;
		state.aT = state.bH ^ state.aT;
		state.bH = state.bM ^ state.N;
		state.bH = state.V & ~state.bH;
		state.bH = state.az ^ state.bH;
		state.bH = state.al & state.bH;
		state.bM &= ~state.N;
		state.bM = state.F ^ state.bM;
		state.bM = state.V & ~state.bM;
		state.bH = state.bM ^ state.bH;
		state.bM = state.aj & ~state.N;
		state.bM = state.F | state.bM;
		state.bM = state.bV ^ state.bM;
		state.bM = state.x | state.bM;
		// aK and ap are combined into bj, which then keeps its value until it is folded into T
		// near the end. R then absorbs aD.
		state.aK = state.aL ^ state.aK;
		state.ap = state.aK ^ state.ap;
		state.bj = state.ap ^ state.bj;
		state.ap = state.k & state.aL;
		state.ap = state.bK ^ state.ap;
		state.bI = state.ap ^ state.bI;
		state.aD = state.bI ^ state.aD;
		state.R ^= state.aD;
		// From here, R is combined with f, Z, bF, bi, bo and br, with J and B as gates. Three
		// results are folded into U, g and u, in that order.
		state.aD = state.bF & ~state.R;
		state.bI = state.bF & ~state.R;
		state.bI = state.cd ^ state.bI;
		state.ap = state.br & state.bI;
		state.bK = state.bi & ~state.R;
		state.bK = state.br & state.bK;
		state.aK = state.bz & ~state.R;
		state.aK = state.ci ^ state.aK;
		state.aK = state.J & ~state.aK;
		state.az = state.R | state.f;
		state.az = state.Z ^ state.az;
		state.az = state.br & state.az;
		// ae = (f AND NOT R) XOR Z. With f = 1100, R = 1010 and Z = 0001, f AND NOT R is 0100 and
		// ae is 0101.
		state.ae = state.f & ~state.R;
		state.ae = state.Z ^ state.ae;
		state.aw = state.f & ~state.R;
		state.aw = state.bF ^ state.aw;
		state.aw = state.br & state.aw;
		state.bu = state.f & ~state.R;
		state.bu = state.cd ^ state.bu;
		state.aw = state.bu ^ state.aw;
		state.aw = state.J & ~state.aw;
		state.bu = state.R | state.bi;
		state.bL = state.br & ~state.bu;
		state.ba = state.bz ^ state.R;
		state.bK = state.ba ^ state.bK;
		state.ba = state.bF & ~state.R;
		state.ba = state.f ^ state.ba;
		state.ba |= state.br;
		state.ba = state.ae ^ state.ba;
		state.bJ = state.bo ^ state.R;
		state.bJ = state.br & state.bJ;
		state.bJ = state.aD ^ state.bJ;
		state.bJ = state.J & ~state.bJ;
		state.bJ = state.ba ^ state.bJ;
		state.ba = state.R | state.bo;
		state.ba = state.br & state.ba;
		state.ba = state.bI ^ state.ba;
		state.aK = state.ba ^ state.aK;
		state.ba = state.f & ~state.R;
		state.ba = state.bo ^ state.ba;
		state.ba = state.br & ~state.ba;
		state.bz &= ~state.R;
		state.bz = state.bF ^ state.bz;
		state.bF = state.R | state.f;
		state.bF = state.bi ^ state.bF;
		state.bF |= state.br;
		state.bF = state.bu ^ state.bF;
		state.bF = state.J & state.bF;
		state.bF = state.bK ^ state.bF;
		state.bF = state.B & ~state.bF;
		state.cd = state.R | state.cd;
		state.cd = state.bi ^ state.cd;
		state.ap = state.cd ^ state.ap;
		state.cd = state.ci ^ state.R;
		state.bK = state.br & state.cd;
		state.bK = state.ae ^ state.bK;
		state.ae = state.cd ^ state.br;
		state.aw = state.ae ^ state.aw;
		state.bF = state.aw ^ state.bF;
		state.bF ^= state.aI;
		state.cd = state.br & ~state.cd;
		state.cd = state.bz ^ state.cd;
		state.cd = state.J & state.cd;
		state.cd = state.ci ^ state.cd;
		state.cd = state.B & ~state.cd;
		// f AND NOT R, XOR f, leaves f AND R. With f = 1100 and R = 1010 that is 0100 and then
		// 1000.
		state.ci = state.f & ~state.R;
		state.ci = state.f ^ state.ci;
		state.ba = state.ci ^ state.ba;
		state.ba = state.J & ~state.ba;
		state.ba = state.ap ^ state.ba;
		state.cd = state.ba ^ state.cd;
		state.U = state.cd ^ state.U;
		state.cd = state.R | state.Z;
		state.cd = state.bi ^ state.cd;
		state.az = state.cd ^ state.az;
		state.az = state.J & ~state.az;
		state.az = state.bK ^ state.az;
		state.az = state.az & state.B;
		state.az = state.bJ ^ state.az;
		// g absorbs az here, but g was read by the early steps around ai, so those see this new g
		// only on the next call. The same holds for U, which was read while ak was being mixed.
		state.g = state.az ^ state.g;
		state.az = state.R | state.f;
		state.bL = state.az ^ state.bL;
		state.bo = state.bo & ~state.R;
		state.bo = state.J & state.bo;
		state.bo = state.bL ^ state.bo;
		state.bo = state.B & state.bo;
		state.bo = state.aK ^ state.bo;
		state.u = state.bo ^ state.u;
		// aL is narrowed by A and combined with cb, aZ, bb and bj to produce the last update of T.
		state.aL = state.A & state.aL;
		state.aL = state.cb ^ state.aL;
		state.aZ = state.aL ^ state.aZ;
		state.aZ = state.bb | state.aZ;
		state.aZ = state.bj ^ state.aZ;
		state.T = state.aZ ^ state.T;
		// These final masks of T against ab and D are not read again in this method and stay in
		// the state object. aZ = T OR D; bj = (ab OR T OR D) XOR D, which equals (ab OR T) AND NOT
		// D; aL = ab AND NOT T; and cb = T AND NOT ab. With ab = 1100, T = 1010 and D = 0001: bj =
		// 1110, aL = 0100 and cb = 0010.
		state.aZ = state.T | state.D;
		state.bj = state.ab | state.aZ;
		state.bj ^= state.D;
		state.aL = state.ab | state.T;
		state.aL ^= state.T;
		state.cb = state.T & ~state.ab;
	}
}
