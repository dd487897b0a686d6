/*
 * Applies one fixed Boolean circuit to the fields of a shared state object. It uses only AND, OR,
 * XOR and AND-NOT, so each bit position of every word is computed independently of the others, and
 * a word of n bits runs n copies of the circuit at once. BitslicedRound keeps the state passed to
 * its constructor and does all its work in process, one straight-line sequence of field reads and
 * writes. Many fields act in turn as scratch values and as results folded in with XOR, so what a
 * field holds depends on where it is read, and swapping two statements that touch the same field
 * changes the outcome. The object is mutated in place, so every holder of it sees the new words,
 * and a later call starts from the words this call left behind.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbn;

/**
 * Boolean circuit evaluated over the bit-sliced words held in a shared {@link zzbn} state.
 */
public final class BitslicedRound implements BlockTransform {

    /**
     * The state object the circuit reads and overwrites; the field is final, so every call to
     * process works on the object given at construction.
     */
    private final zzbn state;
    
    /**
     * The constructor is package-private, so code in this package can create the transform.
     */
    BitslicedRound(zzbn state) {
        // Stores the reference itself, so changes made by process are visible to any other code
        // holding the same object; a null argument is accepted here and fails with a
        // NullPointerException only when process first reads a field.
        this.state = state;
    }
    
    /**
     * Updates the state words in place; the byte arrays are not read or written.
     */
    @Override
    public void process(byte[] input, byte[] output) {
        // Every operator below acts bit by bit: with D=1100 and T=1010 in binary, D & ~T gives
        // 0100, and each bit position is handled the same way. bo is folded into bT before it is
        // overwritten by the next assignment, so these two statements must stay in this order.
        state.bo = state.D & ~state.T;
        state.bT ^= state.bo;
        state.bo = state.ab | state.T;
        state.bo ^= state.aZ;
        // aK and bJ hold the XOR and the AND of the same pair T and D; for T=1010 and D=1100 they
        // are 0110 and 1000, and the terms that follow are built from both.
        state.aK = state.T ^ state.D;
        state.bL = state.aK ^ state.ab;
        state.az = state.aK & ~state.ab;
        state.bJ = state.T & state.D;
        // With the XOR that follows, this gives bK = bJ & ab: where bJ is 0 both sides are 0, and
        // where bJ is 1 the XOR of ~ab with 1 leaves ab.
        state.bK = state.bJ & ~state.ab;
        state.bK ^= state.bJ;
        state.cd = state.ab | state.bJ;
        state.cd ^= state.aZ;
        state.bi = state.ab | state.bJ;
        // Because bJ is T & D, D & ~bJ reduces to D & ~T, the same value bo held before it was
        // overwritten.
        state.ba = state.D & ~state.bJ;
        state.ap = state.ab | state.ba;
        state.ap ^= state.aZ;
        state.ci = state.bJ & ~state.ab;
        state.ci ^= state.T;
        state.bz = state.bJ & ~state.ab;
        state.bz ^= state.D;
        state.aE &= ~state.I;
        state.aE ^= state.aV;
        state.au = state.I | state.au;
        state.au ^= state.aW;
        state.au = state.Y & ~state.au;
        state.au ^= state.aE;
        // au is folded into h before au is reused for A & I; swapping these two statements would
        // XOR a different term into h.
        state.h ^= state.au;
        state.au = state.A & state.I;
        state.au ^= state.c;
        state.bD ^= state.au;
        state.av ^= state.bD;
        state.aH ^= state.av;
        // This is the only write to z, and every following read, starting with the next statement,
        // uses the new word.
        state.z ^= state.aH;
        state.aH = state.r & ~state.z;
        state.av = state.z | state.r;
        // OR with r followed by XOR with r clears the bits where r is 1, giving z & ~r; with
        // z=1100 and r=1010 the steps give 1110 and then 0100, which is then masked by H and j.
        state.bD = state.z | state.r;
        state.bD ^= state.r;
        state.bD = state.H & ~state.bD;
        state.bD = state.bD & ~state.j;
        state.bc = state.z | state.bc;
        state.bn = state.bn & ~state.I;
        state.bn ^= state.bZ;
        state.bC ^= state.bn;
        state.af ^= state.bC;
        // bC is taken from af right after af is updated, so it reflects the new af; the same bC
        // feeds bR, bn and, further down, bZ.
        state.bC = state.af & state.P;
        state.bR ^= state.bC;
        state.bR = state.bR | state.d;
        state.bR ^= state.af;
        state.bn = state.H & state.bC;
        state.bn ^= state.bC;
        state.aY ^= state.bn;
        state.aY = state.z | state.aY;
        // Since bC is af & P, P & ~bC equals P & ~af, the same mask that aW is given a few steps
        // later.
        state.bn = state.P & ~state.bC;
        state.bZ = state.H & ~state.bn;
        state.au = state.H & ~state.bn;
        state.au = state.d & ~state.au;
        state.aE = state.bn ^ state.H;
        state.aW = state.P & ~state.af;
        state.aW = state.H & state.aW;
        state.aV = state.d & ~state.aW;
        state.bp ^= state.af;
        state.aw = state.bp | state.d;
        state.aw = state.z | state.aw;
        state.aw ^= state.bp;
        state.aw = state.X | state.aw;
        state.bp = state.H & state.af;
        state.ae = state.bp & ~state.d;
        state.bu = state.af & ~state.P;
        state.bY ^= state.bu;
        state.bu = state.d & state.bY;
        state.bu = state.z | state.bu;
        state.bI = state.af | state.P;
        state.ao ^= state.bI;
        state.au ^= state.ao;
        state.aY ^= state.au;
        state.aV ^= state.bI;
        state.aV &= ~state.z;
        state.au = state.d & ~state.af;
        state.ao = state.af ^ state.P;
        state.aD = state.H & state.ao;
        state.aD ^= state.bn;
        state.aD = state.d & ~state.aD;
        state.aD ^= state.bp;
        state.aD &= ~state.z;
        state.aD ^= state.ae;
        state.aD = state.X | state.aD;
        state.aD ^= state.aY;
        state.bb ^= state.aD;
        state.bN ^= state.ao;
        state.bN ^= state.d;
        state.bZ ^= state.ao;
        state.bZ &= ~state.d;
        state.bZ ^= state.aE;
        state.bc ^= state.bZ;
        state.bZ = state.d & state.ao;
        state.bZ ^= state.aE;
        state.aV ^= state.bZ;
        state.bZ = state.H & state.ao;
        state.bZ ^= state.bC;
        state.bZ = state.bZ | state.d;
        state.bZ ^= state.bY;
        state.bu ^= state.bZ;
        state.bu = state.bu & ~state.X;
        state.bu ^= state.bc;
        state.a ^= state.bu;
        state.bu = state.H & ~state.ao;
        state.bu ^= state.bI;
        state.bu = state.bu | state.d;
        state.bu ^= state.aW;
        state.bu = state.bu & ~state.z;
        state.bu ^= state.bN;
        state.aw ^= state.bu;
        state.o ^= state.aw;
        state.bO ^= state.ao;
        state.au ^= state.bO;
        state.au = state.z | state.au;
        state.au ^= state.bR;
        state.au = state.au | state.X;
        state.au ^= state.aV;
        state.K ^= state.au;
        // au is rebuilt here from K just after K's only update, so this statement must come after
        // it; the word is folded into au again in the S block before au is reused.
        state.au = state.g | state.K;
        state.ah = state.bA | state.ah;
        state.ah ^= state.s;
        // W changes here, and each of the following groups ANDs or AND-NOTs W with a stored word
        // and XORs in another; the AND-NOT forms keep only bits where W is 1 and the other operand
        // is 0.
        state.W ^= state.ah;
        state.as &= state.W;
        state.as ^= state.bt;
        state.bU = state.W & ~state.bU;
        state.bU ^= state.bs;
        state.bU = state.bU & ~state.aI;
        state.bB = state.W & ~state.bB;
        state.bB ^= state.bX;
        state.aP = state.W & ~state.aP;
        state.aP ^= state.bk;
        state.aP = state.aI | state.aP;
        state.aP ^= state.as;
        // L is rewritten from aP, and the long run of terms below reads this new L; a second XOR
        // into L comes much later, after O is updated.
        state.L = state.aP ^ state.L;
        state.aP = state.L | state.aZ;
        state.aP ^= state.cb;
        state.aP = state.h & ~state.aP;
        state.bL ^= state.L;
        state.cb = state.L & ~state.bQ;
        state.cb ^= state.bK;
        // With the following XOR this gives cb & ~h: where h is 1 the bits cancel, and where h is
        // 0 cb passes through, before the result is masked by aj.
        state.as = state.cb & state.h;
        state.as ^= state.cb;
        state.as = state.aj & ~state.as;
        state.bi = state.L | state.bi;
        state.bi ^= state.az;
        state.bi = state.h & state.bi;
        state.cd = state.cd & ~state.L;
        state.cd ^= state.aL;
        state.cd = state.h & ~state.cd;
        state.bo = state.L & ~state.bo;
        state.bo ^= state.bQ;
        state.cd ^= state.bo;
        state.cc = state.cc & ~state.L;
        state.cc ^= state.ab;
        state.aP ^= state.cc;
        state.aP = state.aj & state.aP;
        state.bK = state.bK & ~state.L;
        state.bK ^= state.bJ;
        state.bK = state.h & ~state.bK;
        state.bK ^= state.bL;
        state.aP ^= state.bK;
        state.c ^= state.aP;
        // c has just received its only update, so every term here built from c and bF uses the new
        // c.
        state.aP = state.bF | state.c;
        state.bK = state.bF | state.c;
        state.bL = state.bF & ~state.c;
        state.cc = state.bF | state.c;
        // (c | bF) ^ bF leaves c & ~bF; with c=0110 and bF=0011 the OR is 0111 and the XOR gives
        // 0100.
        state.bo = state.c | state.bF;
        state.bo ^= state.bF;
        state.aZ = state.L | state.aZ;
        state.aZ ^= state.bT;
        state.ap = state.L | state.ap;
        state.ap ^= state.bQ;
        state.bi ^= state.ap;
        state.ap = state.v & ~state.L;
        state.bQ = state.bQ & ~state.L;
        state.bQ ^= state.ci;
        state.ci = state.L | state.f;
        state.bT = state.v & state.ci;
        state.aL = state.v & state.ci;
        state.ci &= ~state.f;
        state.bT ^= state.ci;
        state.bT = state.D & ~state.bT;
        state.ci = state.v & ~state.L;
        state.cb = state.v & state.L;
        state.bk = state.f & ~state.L;
        state.aL ^= state.bk;
        state.aX ^= state.aL;
        state.aX = state.aG & state.aX;
        state.bk = state.v & state.bk;
        state.bk ^= state.f;
        state.aL = state.L & state.f;
        state.cb ^= state.aL;
        state.cb = state.D & ~state.cb;
        state.cb ^= state.bk;
        state.bX = state.v & state.aL;
        state.bX = state.D & ~state.bX;
        state.bX ^= state.bq;
        state.aX ^= state.bX;
        state.bX = state.aX | state.br;
        state.aX = state.br & state.aX;
        state.bq = state.v & ~state.aL;
        state.bq = state.D & ~state.bq;
        state.bs = state.v & ~state.aL;
        state.bs ^= state.L;
        state.aS ^= state.bs;
        state.aS = state.aG & ~state.aS;
        state.ci ^= state.aL;
        state.bs = state.D & state.ci;
        state.bs ^= state.bk;
        state.bs = state.aG & ~state.bs;
        state.ci = state.D & state.ci;
        state.aL = state.f & ~state.aL;
        state.ap ^= state.aL;
        state.ci ^= state.ap;
        state.ci = state.aG & ~state.ci;
        state.ci ^= state.cb;
        state.aL = state.v & ~state.aL;
        state.aL ^= state.L;
        state.bT ^= state.aL;
        state.aS ^= state.bT;
        state.bT = state.aS | state.br;
        state.bT ^= state.ci;
        state.bT ^= state.W;
        state.cc = state.bT & ~state.cc;
        state.aS = state.br & state.aS;
        state.aS ^= state.ci;
        state.I ^= state.aS;
        state.aS = state.bo & ~state.I;
        state.bq ^= state.aL;
        state.bs ^= state.bq;
        state.aX ^= state.bs;
        state.aa ^= state.aX;
        state.bX ^= state.bs;
        state.ak ^= state.bX;
        // (ak & ~a) ^ a equals ak | a: where a is 1 the XOR yields 1, and where a is 0 it passes
        // ak.
        state.bX = state.ak & ~state.a;
        state.bX ^= state.a;
        state.bs = state.ak & state.a;
        state.aK = state.L | state.aK;
        state.aK ^= state.bz;
        state.aK = state.h & ~state.aK; 
        state.aK ^= state.bQ;
        state.as ^= state.aK;
        state.w ^= state.as;
        state.aU = state.L | state.aU;
        state.aU ^= state.az;
        state.aU = state.h & ~state.aU;
        state.aU ^= state.ba;
        state.aU = state.aj & ~state.aU;
        state.aU ^= state.bi;
        state.e ^= state.aU;
        // The words that follow hold AND, AND-NOT, XOR and OR combinations of e and u for later
        // steps; since aU is e & u, bi equals u & ~e, and since bz is u | e, aX equals e & ~u.
        state.aU = state.e & state.u;
        state.bi = state.u & ~state.aU;
        state.ba = state.e & ~state.u;
        state.az = state.ba & ~state.K;
        state.as = state.u & ~state.e;
        state.aK = state.K & state.as;
        state.bQ = state.e ^ state.u;
        state.bz = state.u | state.e;
        state.aX = state.bz & ~state.u;
        state.bJ = state.L | state.bJ;
        state.bJ ^= state.bj;
        state.bJ = state.bJ & state.h;
        state.bJ ^= state.aZ;
        state.bJ = state.bJ & state.aj;
        state.bJ ^= state.cd;
        state.q ^= state.bJ;
        
        state.bd = state.W & ~state.bd;
        state.bd ^= state.n;
        state.bd = state.aI | state.bd;
        state.bh = state.W & state.bh;
        state.bh ^= state.bg;
        state.bU ^= state.bh;
        // p is changed here and again after O is updated; the block that follows builds its terms
        // from this first change.
        state.p ^= state.bU;
        state.bU = state.p ^ state.N;
        state.bh = state.bU & state.F;
        state.bh ^= state.bV;
        state.at ^= state.bh;
        state.bh = state.p & ~state.aj;
        state.bV = state.aj | state.bh;
        state.bV = state.bV & ~state.N;
        state.bg = state.bh & ~state.N;
        // (bh & ~N) ^ bh reduces to bh & N before it is masked by F; with bh=0110 and N=0011 the
        // steps give 0100 and then 0010.
        state.bg ^= state.bh;
        state.bg = state.bg & state.F;
        state.n = state.bh ^ state.N;
        state.n = state.F & state.n;
        state.bh = state.N | state.bh;
        state.bJ = state.p ^ state.aj;
        state.bG ^= state.bJ;
        state.cd = state.p & ~state.N;
        state.aq ^= state.cd;
        state.aq = state.aq & ~state.x;
        state.cd = state.p & ~state.N;
        state.cd ^= state.bJ;
        state.cd = state.cd & state.F;
        state.cd ^= state.bV;
        state.cd = state.x | state.cd;
        state.bV = state.p | state.aj;
        state.aZ = state.F & ~state.bV;
        state.aZ ^= state.bU;
        state.aB ^= state.aZ;
        state.bV = state.N | state.bV;
        state.bV ^= state.p;
        state.aZ = state.aj & ~state.p;
        state.bU = state.aj & ~state.aZ;
        state.bU = state.N | state.bU;
        state.bU ^= state.aZ;
        state.bU = state.F & state.bU;
        state.bU ^= state.bJ;
        state.ce ^= state.bU;
        state.ay ^= state.aZ;
        state.ay = state.ay & ~state.x;
        state.ay ^= state.bg;
        state.ay = state.h & ~state.ay; 
        state.ay ^= state.aB;
        state.G ^= state.ay;
        state.ay = state.G & ~state.q;
        // Since ay is G & ~q, G & ~ay is G & q; likewise aL below becomes q | G, because bq is q &
        // ~G.
        state.aB = state.G & ~state.ay;
        state.bg = state.a | state.G;
        state.bU = state.G & state.q;
        state.bJ = state.bU & state.a;
        state.bj = state.q | state.G;
        state.bq = state.q & ~state.G;
        state.aL = state.bq | state.G;
        state.ci = state.q ^ state.G;
        state.cb = state.a | state.ci;
        state.aZ = state.N | state.aZ;
        state.n ^= state.aZ;
        state.bM ^= state.n;
        state.bM = state.h & state.bM;
        state.bM ^= state.ce;
        state.Y ^= state.bM;
        state.bM = state.p & state.aj;
        state.bh = state.bM ^ state.bh;
        state.bh = state.F | state.bh;
        state.bh ^= state.by;
        state.aQ ^= state.bh;
        state.aQ = state.aQ & state.h;
        state.aQ ^= state.at;
        state.C ^= state.aQ;
        state.aQ = state.C | state.g;
        state.aQ = state.K & ~state.aQ;
        state.at = state.C | state.K;
        state.bh = state.C | state.g;
        state.by = state.g & ~state.C;
        state.ce = state.by & ~state.K;
        state.by = state.by & ~state.K;     
        state.n = state.g & ~state.C;
        state.bM = state.bM & ~state.N;
        state.aZ = state.bM & state.F;
        state.aZ ^= state.bG;
        state.aq ^= state.aZ;
        state.aq = state.h & ~state.aq;
        state.bM = state.F & ~state.bM;
        state.bM ^= state.bV;
        state.cd ^= state.bM;
        state.aq ^= state.cd;
        state.ac ^= state.aq;
        state.aq = state.ac & ~state.a;
        
        // t is changed by XOR from this chain, and every term in the block reads the new t, mostly
        // in the form x & ~t or t | x, combined afterwards with l, af and B.
        state.bl = state.W & ~state.bl;
        state.bl ^= state.aR;
        state.bd ^= state.bl;
        state.t ^= state.bd;
        state.bd = state.d & ~state.t;
        state.bd ^= state.bE;
        state.bd = state.bd & ~state.l;
        state.cg = state.t | state.cg;
        state.cg ^= state.aN;
        state.cg ^= state.l;
        state.bl = state.aO & ~state.t;
        state.bl ^= state.bm;
        state.aR = state.t | state.aN;
        state.aR = state.d ^ state.aR;
        state.be ^= state.aR;
        state.aR = state.J & ~state.t;
        state.aR = state.aO ^ state.aR;
        state.aR = state.aR & state.l;
        state.cd = state.t | state.J;
        state.cd = state.aN ^ state.cd;
        state.cd = state.l | state.cd;
        state.bM = state.t | state.J;
        state.bV = state.bm ^ state.t;
        state.bV = state.l & ~state.bV;
        state.bV = state.bM ^ state.bV;
        state.bV = state.af | state.bV;
        state.bM = state.d & ~state.t;
        state.bM = state.l | state.bM;
        state.aZ = state.bE & ~state.t;
        // (bE & ~t) ^ bE reduces to bE & t; that word is then XORed into bw, bd, aR and cf.
        state.aZ = state.bE ^ state.aZ;
        state.bw = state.aZ ^ state.bw;
        state.bw = state.af | state.bw;
        state.bd = state.aZ ^ state.bd;
        state.bd = state.af | state.bd;
        state.aR = state.aZ ^ state.aR;
        state.aR = state.aR & ~state.af;
        state.aR = state.t ^ state.aR;
        state.aR = state.B & ~state.aR;
        state.cf = state.aZ ^ state.cf;
        state.aZ = state.l | state.t;
        state.bV = state.aZ ^ state.bV;
        state.bV = state.B & ~state.bV;
        state.aZ = state.bm & ~state.t;
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.aZ & state.l;
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.af | state.aZ;
        state.bG = state.t | state.aN;
        state.bE = state.bE & ~state.t;
        state.bE = state.aO ^ state.bE;
        state.ax ^= state.bE;
        state.ax = state.ax & ~state.af;
        state.ax ^= state.cg;
        state.cg = state.bv & ~state.t;
        state.cg = state.d ^ state.cg;
        state.cg = state.cg & state.l;
        state.cg ^= state.bG;
        state.bw ^= state.cg;
        state.bm = state.bm & ~state.t;
        state.bm ^= state.aN;
        state.aN = state.l & ~state.bm;
        state.aN ^= state.bl;
        state.aZ ^= state.aN;
        state.bV ^= state.aZ;
        state.Q ^= state.bV;
        state.bM ^= state.bm;
        state.bd ^= state.bM;
        state.aR ^= state.bd;
        state.M ^= state.aR;
        state.ch = state.t | state.ch;
        state.ch ^= state.bv;
        state.cd ^= state.ch;
        state.cd = state.cd & ~state.af;
        state.cd ^= state.cf;
        state.cd = state.B & ~state.cd;
        state.cd ^= state.bw;
        state.y ^= state.cd;
        // y has just received its only update; c | y is XORed into aP, while the same word is
        // widened with bF and then bT to form cd.
        state.cd = state.c | state.y;
        state.aP ^= state.cd;
        state.cc ^= state.aP;
        state.cc = state.G & ~state.cc;
        state.cd = state.bF | state.cd;
        state.cd = state.bT | state.cd;
        state.aL = state.y & state.aL;
        state.aL ^= state.G;
        state.bw = state.bF | state.y;
        state.cf = state.y & state.bq; 
        state.bv = state.c ^ state.y;
        state.aR = state.bT | state.bv;
        state.bd = state.bv & ~state.bF;
        state.bd = state.c ^ state.bd;
        state.bM = state.bv ^ state.bF;
        state.bm = state.bv & ~state.bF;
        state.bV = state.y & state.G;
        state.bV = state.a | state.bV;
        state.bV ^= state.aL;
        state.aL = state.c & ~state.y;
        state.aZ = state.aL & ~state.bF;
        state.aZ = state.aZ & ~state.bT;
        state.cd ^= state.aL;
        state.cd = state.G & ~state.cd;
        state.aN = state.aL | state.y;
        state.bl = state.aN ^ state.bF;
        state.aZ ^= state.bl;
        state.aL = state.aL & ~state.bT;
        state.aL ^= state.aP;
        state.aL = state.G & state.aL;
        state.aL ^= state.aZ;
        state.aZ = state.y & state.c;
        state.aP = state.aZ & ~state.bT;
        state.aP ^= state.bd;
        state.aP = state.G & ~state.aP;
        state.bl = state.aZ & ~state.bF;
        state.bl ^= state.aZ;
        state.aR ^= state.bl;
        state.aR = state.G & ~state.aR;
        state.bl = state.bl & ~state.bT;
        state.bl ^= state.bw;
        state.aP ^= state.bl;
        state.aZ = state.bT | state.aZ;
        state.aZ ^= state.bM;
        state.cd ^= state.aZ;
        state.aZ = state.ci ^ state.y;
        state.bM = state.y & ~state.bq;
        state.bM ^= state.bU;
        state.bl = state.y & state.bU;
        state.cb ^= state.bl;
        state.bl = state.y & ~state.bF;
        state.bK = state.y ^ state.bK;
        state.bw = state.bT & ~state.bK;
        state.bw ^= state.bd;
        state.aR ^= state.bw;
        state.bw = state.y & ~state.ci;
        state.bw ^= state.ci;
        state.bj = state.y & ~state.bj;
        state.bj ^= state.bq;
        state.bd = state.y & ~state.c;
        state.cg = state.y & ~state.bd;
        state.bG = state.bF | state.cg;
        state.bG ^= state.bv;
        state.bG = state.bG & ~state.bT;
        state.bG ^= state.bK;
        state.cc ^= state.bG;
        state.bm ^= state.cg;
        state.bl ^= state.cg;
        state.cg = state.bd & ~state.bF;
        state.cg ^= state.bd;
        state.bG = state.G & ~state.cg;
        // (bF | bd) ^ bd is bF & ~bd, which is then masked by bT and XORed with bv.
        state.bK = state.bF | state.bd;
        state.bK ^= state.bd;
        state.bK = state.bT & ~state.bK;
        state.bK ^= state.bv;
        state.bG ^= state.bK;
        state.bK = state.bT | state.bd;
        state.bK ^= state.bl;
        state.bK = state.G & state.bK;
        state.bK ^= state.cg;
        state.bd = state.bF | state.bd;
        state.bd ^= state.aN;
        state.bd = state.bT | state.bd;
        state.bd ^= state.bm;
        state.bd ^= state.G;
        state.bm = state.y & ~state.ay;
        state.bm ^= state.aB;
        state.aN = state.a | state.bm;
        state.aN ^= state.bj;
        state.bm = state.a | state.bm;
        state.bm ^= state.ay;
        state.bj = state.y & ~state.G;
        state.bj ^= state.bq;
        state.bj = state.a | state.bj;
        state.bj ^= state.bM;
        state.aB = state.y & ~state.aB;
        state.aB ^= state.ci;
        state.aB = state.a | state.aB;
        state.aB ^= state.cf;
        // (y & ~G) ^ G equals y | G: where G is 1 the XOR gives 1, otherwise it passes y; with
        // y=0101 and G=0011 this gives 0111.
        state.cf = state.y & ~state.G;
        state.cf ^= state.G;
        state.ci = state.cf & ~state.a;
        state.ci ^= state.y;
        state.cf = state.a | state.cf;
        state.ay = state.y & state.ay;
        state.ay ^= state.G;
        state.cf ^= state.ay;
        state.bM = state.a | state.ay;
        state.bM ^= state.aZ;
        state.bq = state.y & ~state.G;
        state.bq = state.a | state.bq;
        state.bq ^= state.bw;
        state.bU = state.y & state.bU;
        state.bU ^= state.q;
        state.bU = state.a & state.bU;
        state.bU ^= state.aZ;
        
        // aJ starts from words produced in the t block, ch, be and ax, and the result is XORed
        // into S, the only write to S; the words below are built from the new S with g, C and K.
        state.aJ ^= state.ch;
        state.aJ = state.af | state.aJ;
        state.aJ ^= state.be;
        state.aJ = state.aJ & state.B;
        state.aJ ^= state.ax;
        state.S ^= state.aJ;
        state.aJ = state.S & ~state.g;
        state.ax = state.g & ~state.S;
        state.be = state.ax & ~state.C;
        // (ax & ~C) ^ ax reduces to ax & C before it is masked by K; ax itself is then rewritten
        // from C and aJ.
        state.be ^= state.ax;
        state.be = state.be & ~state.K;
        state.ax = state.ax & ~state.C;
        state.ax ^= state.aJ;
        state.ch = state.ax & ~state.K;
        state.ax = state.ax & ~state.K;
        state.aZ = state.S ^ state.g;
        state.bw = state.aZ & ~state.C;
        state.cg = state.S & state.g;
        state.bl = state.g & ~state.cg;
        state.at ^= state.bl;
        state.bv = state.C | state.bl;
        state.bv ^= state.aJ;
        state.bv ^= state.K;
        state.bh = state.bl ^ state.bh;
        state.bE = state.bh & ~state.K;
        state.ax ^= state.bh;
        state.n ^= state.cg;
        state.ce ^= state.n;
        state.aO = state.cg & ~state.C;
        state.aO = state.aO & ~state.K;
        state.aO ^= state.bl;
        state.bl = state.C | state.cg;
        state.ap = state.g | state.S;
        state.bk = state.ap & ~state.C;
        // (C | ap) ^ ap is C & ~ap, which is then XORed with K.
        state.bt = state.C | state.ap;
        state.bt ^= state.ap;
        state.bt ^= state.K;
        state.ah = state.C | state.ap;
        state.ah ^= state.aJ;
        state.au ^= state.ah;
        state.ah = state.ap & ~state.C;
        state.ah ^= state.cg;
        state.ah = state.ah & ~state.K;
        state.aJ = state.ap & ~state.g;
        state.ch ^= state.aJ;
        state.bw ^= state.aJ;
        state.by ^= state.bw;
        state.bw = state.K & ~state.bw;
        state.bw ^= state.bh;
        state.bh = state.C | state.aJ;
        state.bh ^= state.cg;
        state.bE ^= state.bh;
        state.bk ^= state.aJ;
        state.bk = state.K | state.bk;
        state.bk ^= state.n;
        state.ap = state.C | state.ap;
        state.ap ^= state.aZ;
        state.ah ^= state.ap;
        
        // aA and ar are read here before the method first writes them, so these reads see the
        // words already stored in the state; W is then reused as scratch for terms in b, r and z.
        state.W = state.aA & state.W;
        state.W ^= state.ar;
        state.aI = state.W | state.aI;
        state.aI ^= state.bB;
        state.b ^= state.aI;
        // Since aI is r & b, r & ~aI reduces to r & ~b.
        state.aI = state.r & state.b;
        state.bB = state.r & ~state.aI;
        state.bB = state.z | state.bB;
        state.bB = state.H & state.bB;
        state.av = state.aI ^ state.av;
        state.av = state.H & ~state.av;
        state.bD = state.av ^ state.bD;
        state.bD = state.al | state.bD;
        // (aI & ~z) ^ aI leaves aI & z, which is then split into its AND and AND-NOT with H.
        state.av = state.aI & ~state.z;
        state.av ^= state.aI;
        state.aI = state.H & state.av;
        state.av = state.H & ~state.av;
        state.W = state.b ^ state.r;
        state.ar = state.z | state.W;
        // (z | W) ^ W gives z & ~W; the mirror form just below, (W & ~z) ^ W, gives W & z.
        state.aA = state.z | state.W;
        state.aA ^= state.W;
        state.aA = state.H & ~state.aA;
        state.ap = state.W & ~state.z;
        state.ap ^= state.W;
        state.aI = state.ap ^ state.aI;
        state.bB = state.ap ^ state.bB;
        state.aH ^= state.W;
        state.aA = state.aH ^ state.aA;
        state.aA = state.j | state.aA;
        state.aA = state.bB ^ state.aA;
        state.aA = state.al | state.aA;
        state.bB = state.H & state.aH;
        state.aH = state.aH & ~state.H;
        state.W = state.z | state.W;
        state.W ^= state.b;
        state.ap = state.b & ~state.r;
        state.ap = state.ap ^ state.z;
        state.aH = state.ap ^ state.aH;
        state.aZ = state.z | state.b;
        state.aZ = state.H & ~state.aZ;
        state.aZ = state.W ^ state.aZ;
        state.aZ = state.aZ & ~state.j;
        state.W = state.b | state.r;
        state.n = state.H & state.W;
        state.n = state.ap ^ state.n;
        state.aZ = state.n ^ state.aZ;
        state.W = state.W & ~state.r;
        state.bB = state.W ^ state.bB;
        state.bB = state.j | state.bB;
        state.bB = state.aI ^ state.bB;
        state.bB = state.al & state.bB;
        // an and aT are read before this method writes them, so ai takes in words left in the
        // state; the ai-based terms below then feed d, x and f.
        state.an = state.b | state.an;
        state.an = state.aT ^ state.an;
        state.ai ^= state.an;
        state.an = state.M | state.ai;
        state.by = state.ai & ~state.by;
        state.by ^= state.ax;
        state.at = state.ai & state.at;
        state.at ^= state.be;
        state.at = state.at | state.aa;
        state.be = state.ai & ~state.w;
        state.ax = state.w | state.be;
        state.aQ = state.ai & ~state.aQ;
        state.aQ ^= state.bE;
        state.bl = state.ai & ~state.bl;
        state.bl ^= state.ch;
        state.bl = state.aa | state.bl;
        state.ch = state.w | state.ai;
        state.aO = state.ai & state.aO;
        state.aO ^= state.bv;
        state.at ^= state.aO;
        // This is the only write to d; its reads above used the incoming word, and the af and d
        // terms near the end use this new one.
        state.d ^= state.at;
        state.ah = state.ai & ~state.ah;
        state.ah ^= state.bw;
        state.bl ^= state.ah;
        state.bl ^= state.r;
        state.ah = state.ai & state.w;
        state.bw = state.w & ~state.ai;
        state.at = state.M & ~state.bw;
        state.aO = state.w & ~state.bw;
        state.au = state.ai & state.au;
        state.au ^= state.bt;
        state.au = state.aa | state.au;
        state.au ^= state.aQ;
        state.x ^= state.au;
        state.ce = state.ai & state.ce;
        state.ce ^= state.bk;
        state.ce = state.ce & ~state.aa;
        state.ce ^= state.by;
        state.f ^= state.ce;
        state.ce = state.ai ^ state.w;
        
        // k takes b combined with bx and aC, both read before their first write in this method; bx
        // and aC are then reused as scratch for terms in z, b and H.
        state.bx = state.b | state.bx;
        state.bx ^= state.aC;
        state.k ^= state.bx;
        state.bx = state.b & ~state.z;
        state.bx = state.r ^ state.bx;
        state.av = state.bx ^ state.av;
        // (z | b) ^ b yields z & ~b, which is then masked by H.
        state.bx = state.z | state.b;
        state.bx = state.b ^ state.bx;
        state.aC = state.H & ~state.bx;
        state.aC = state.ar ^ state.aC;
        state.aC = state.j | state.aC;
        
        // As with k, i takes b combined with bH and bW as already stored in the state.
        state.bH = state.b | state.bH;
        state.bH ^= state.bW;
        state.i ^= state.bH;
        // i was just updated; each following pair ANDs i with a term prepared in the y and G
        // block, XORs in another term and then masks with ak, feeding P, B, F and aG.
        state.bV = state.i & state.bV;
        state.bV ^= state.bm;
        state.bV = state.ak & state.bV;
        state.cb = state.i & state.cb;
        state.cb ^= state.aB;
        state.cb = state.cb | state.ak;
        state.ay = state.i & state.ay;
        state.ay ^= state.bJ;
        state.ay = state.ak | state.ay;
        state.bq = state.i & state.bq;
        state.bq ^= state.aN;
        state.bq = state.bq & ~state.ak;
        state.cf = state.i & state.cf;
        state.cf ^= state.bj;
        state.ay ^= state.cf;
        state.P ^= state.ay;
        state.ci = state.i & ~state.ci;
        state.ci ^= state.bM;
        state.cb ^= state.ci;
        state.B ^= state.cb;
        // (f & ~B) ^ f reduces to f & B, using B as updated just before.
        state.cb = state.f & ~state.B;
        state.cb ^= state.f;
        state.bM = state.B | state.f;
        state.ay = state.f ^ state.B;
        state.cf = state.f & ~state.B;
        state.bV ^= state.ci;
        state.F ^= state.bV;
        state.bg = state.i & state.bg;
        state.bg ^= state.bU;
        state.bq ^= state.bg;
        state.aG ^= state.bq;
        state.bq = state.f | state.aG;
        state.bg = state.f & ~state.aG;
        
        state.am = state.am & ~state.b;
        state.am ^= state.bP;
        state.ag ^= state.am;
        state.am = state.Q & state.ag;
        state.bP = state.I ^ state.ag;
        state.bU = state.Q & state.bP;
        state.bV = state.I & ~state.ag;
        state.ci = state.ag | state.bV;
        state.bj = state.I | state.ag;
        state.aN = state.ag & ~state.I;
        state.bJ = state.ag & ~state.aN;
        state.aB = state.Y & ~state.aN;

        state.bm = state.b & ~state.z;
        state.bH = state.bm & ~state.H;
        state.bH = state.j | state.bH;
        state.bH ^= state.aH;
        state.bD ^= state.bH;
        // O is updated here, and it then gates further changes to p, L and t, each formed by
        // ANDing O with a prepared term and XORing in another.
        state.O ^= state.bD;
        state.bK = state.O & ~state.bK;
        state.bK ^= state.bG;
        state.p ^= state.bK;
        state.bK = state.p & ~state.x;
        state.bG = state.F | state.p;
        state.bD = state.p & state.x;

        state.aL = state.O & ~state.aL;
        state.aL ^= state.cc;
        state.aL ^= state.b;
        state.cc = state.aL & state.bl;
        state.aR = state.O & ~state.aR;
        state.aR ^= state.bd;
        state.L ^= state.aR;
        state.aR = state.L & ~state.f;
        state.bd = state.f | state.L;
        state.aP = state.O & state.aP;
        state.aP ^= state.cd;
        state.t ^= state.aP;
        state.aP = state.t & ~state.B;
        state.cd = state.B | state.t;

        state.bm = state.H & state.bm;
        state.bm ^= state.bx;
        state.bm = state.j | state.bm;
        state.bm ^= state.av;
        state.bB ^= state.bm;
        // This is the only write to A; the long run of A-based terms below uses the new word,
        // while the read of A near the start of the method used the incoming one.
        state.A ^= state.bB;
        state.bB = state.A & ~state.bj;
        state.bB = state.Q & state.bB;
        state.av = state.A & ~state.ag;
        state.av = state.Q | state.av;
        state.bj ^= state.A;
        state.bB = state.bj ^ state.bB;
        state.bx = state.A & state.I;
        state.bx ^= state.ag;
        state.bx = state.Q & state.bx;
        state.bH = state.A & ~state.aN;
        state.bH = state.bV ^ state.bH;
        state.aH = state.Q & state.bH;
        state.aH ^= state.bJ;
        state.bW = state.A & state.ci;
        state.bW ^= state.I;
        state.am = state.bW ^ state.am;
        state.am = state.Y & state.am;
        state.bW = state.bF | state.A;
        state.ar = state.c | state.bW;
        state.bW = state.c | state.bW;
        state.bW ^= state.A;
        state.by = state.A & ~state.I;
        state.by ^= state.bP;
        state.bk = state.Q & state.by;
        state.by = state.by & ~state.Q;
        state.au = state.A & ~state.bJ;
        state.au ^= state.ag;
        state.aQ = state.A & state.bF;
        state.bt = state.aQ & ~state.I;
        state.bt ^= state.bo;
        state.bt = state.bt & ~state.bb;
        state.bv = state.aQ & ~state.c;
        state.bE = state.aQ ^ state.c;
        state.bE = state.bE | state.I;
        state.bE = state.aQ ^ state.bE;
        state.bE = state.bb | state.bE;
        state.aT = state.A & ~state.aN;
        state.aT = state.aN ^ state.aT;
        state.aT = state.aT & ~state.Q;
        state.aT = state.bH ^ state.aT;
        state.aB ^= state.aT;
        state.aT = state.bF ^ state.A;
        state.ar ^= state.aT;
        state.bH = state.I & state.ar;
        state.bH = state.bb | state.bH;
        state.ar = state.I & ~state.ar;
        state.aI = state.c | state.aT;
        state.W = state.aI | state.I;
        state.W ^= state.bW;
        state.bE ^= state.W;
        state.bE = state.k & state.bE;
        state.aI = state.aI & ~state.I;

        state.W = state.A & ~state.bF;
        state.aS ^= state.W;
        state.aS = state.aS & ~state.bb;
        state.bW = state.W ^ state.c;
        state.W = state.A & ~state.W;
        state.W = state.c | state.W; 
        state.W = state.aQ ^ state.W;
        state.W = state.I & ~state.W;
        state.W = state.aT ^ state.W;
        
        // (A & aN) ^ aN leaves aN & ~A, which is masked by ~Q and XORed with bj.
        state.n = state.A & state.aN;
        state.n = state.aN ^ state.n;
        state.n = state.Q & ~state.n;
        state.n ^= state.bj;
        state.am ^= state.n;
        
        state.n = state.A & ~state.I;
        state.n = state.ag ^ state.n;
        state.by ^= state.n;

        state.by = state.Y & ~state.by;
        state.bj = state.Q & ~state.n;
        state.bj ^= state.au;
        state.bj = state.Y & state.bj;
        // (A & ~bP) ^ bP is A | bP; where bP is 1 the result is 1, otherwise it passes A.
        state.au = state.A & ~state.bP;
        state.au ^= state.bP;
        state.bU ^= state.au;
        state.bU = state.Y & ~state.bU;
        state.bU ^= state.aH;
        state.bU = state.e | state.bU;
        state.au = state.Q & ~state.au;
        state.aH = state.A & ~state.bV;
        state.aH ^= state.bP;
        state.aH = state.Q | state.aH;
        state.aH ^= state.n;
        state.bj ^= state.aH;
        state.bU ^= state.bj;
        // h receives its second update here, and bG is masked with the new h at once.
        state.h ^= state.bU;
        state.bG = state.h & state.bG;
        state.bU = state.A & ~state.I;
        state.bU ^= state.bJ;
        state.bJ = state.Q & ~state.bU;
        state.bJ ^= state.bU;
        state.bU = state.A & state.ag;
        state.bU ^= state.bP;
        state.bP = state.Q & state.bU;
        state.bP ^= state.I;
        state.bP = state.Y & state.bP;
        state.bP ^= state.bx;
        state.bP = state.e | state.bP;
        state.av ^= state.bU;
        state.by ^= state.av;
        state.bP ^= state.by;
        state.v ^= state.bP;
        
        // v has just had its only update, and neither v, L nor f is written again in this method;
        // since bP is L & ~v, L & ~bP becomes L & v.
        state.bP = state.L & ~state.v;
        state.by = state.L & ~state.bP;
        state.bd ^= state.bP;
        state.bd = state.bd & ~state.aG;
        state.bd ^= state.v;
        state.av = state.f | state.bP;
        state.av = state.L ^ state.av;
        state.av = state.aG | state.av;
        state.bU = state.f | state.bP;
        state.bx = state.bP & ~state.f;
        state.bj = state.v & ~state.L;
        state.aH = state.f | state.bj;
        state.n = state.f | state.bj;
        state.n = state.by ^ state.n;
        state.by = state.L | state.bj;
        state.aH = state.by ^ state.aH;
        state.aH = state.aG | state.aH;
        state.by = state.by & ~state.f;
        state.by = state.v ^ state.by;
        state.aH ^= state.by;
        state.bj = state.bj & ~state.f;
        state.bj ^= state.bP;
        state.bg ^= state.bj;
        state.bj = state.L | state.v;
        state.aR ^= state.bj;
        state.bj = state.aG & ~state.aR;
        state.bj ^= state.v;
        state.av ^= state.aR;
        state.aR = state.v ^ state.f;
        state.bP = state.aR | state.aG;
        state.bP = state.bx ^ state.bP;
        state.aR = state.aR | state.aG;
        state.aR ^= state.n;
        state.n = state.v ^ state.L;
        state.bU = state.n ^ state.bU;
        state.bq ^= state.bU;
        
        // bU is rebuilt from A and ci, and the chain ends by XORing au into af, the second change
        // to af.
        state.bU = state.A & state.ci;
        state.au = state.bU ^ state.au;
        state.au = state.Y & state.au;
        state.au = state.bB ^ state.au;
        state.au = state.au & ~state.e;
        state.au ^= state.aB;
        // The words derived here take the AND or AND-NOT of the new af with P, and n and bx
        // combine it with d.
        state.af ^= state.au;
        state.au = state.af & ~state.P;
        state.aB = state.af & ~state.P;
        state.bB = state.af & state.P;
        state.bU = state.af & state.P;
        state.n = state.af & state.d;

        state.bx = state.P ^ state.af;
        state.bx = state.d & state.bx;

        state.by = state.af & state.P;

        state.ci = state.A & state.ci;
        state.ci ^= state.bV;
        state.bk ^= state.ci;
        state.bk = state.Y & ~state.bk;
        state.bk ^= state.bJ;
        state.bk = state.bk & ~state.e;
        state.bk ^= state.am;
        state.V ^= state.bk;
        // bk is bF & ~A, so bk | A in the next statement equals bF | A.
        state.bk = state.bF & ~state.A;
        state.am = state.bk | state.A;
        state.bJ = state.am & ~state.c;
        state.bJ ^= state.bF;
        state.aI ^= state.bJ;
        state.bH ^= state.aI;
        state.bE ^= state.bH;
        // bE collects terms from the A and c chains and is XORed with z; bH, aI, ci and bV then
        // take its OR and AND-NOT with bl.
        state.bE ^= state.z;
        state.bH = state.bl | state.bE;
        state.aI = state.bE & ~state.bl;
        state.ci = state.bl | state.bE;
        state.bV = state.bE & ~state.bl;
        state.ar ^= state.bJ;
        state.am = state.am & ~state.c;
        state.am = state.am & ~state.I;
        state.am ^= state.bv;
        state.am = state.k & ~state.am;

        // bL takes in bk and c and is masked by bb, and the chain through aN and bv ends in the
        // only update of N.
        state.bL ^= state.bk;
        state.bL = state.bL | state.I;
        state.bL ^= state.c;
        state.bL = state.bb | state.bL;
        state.bv = state.c | state.bk;
        state.bv ^= state.bF;
        state.aN = state.I & state.bv;
        state.aN ^= state.bW;
        state.aN = state.aN & ~state.bb;
        state.aN ^= state.W;
        state.bv = state.bv & ~state.I;
        state.bv ^= state.aT;
        state.bL = state.bv ^ state.bL;
        state.bv = state.bk & ~state.c;
        state.bv ^= state.bk;
        state.bv = state.I & state.bv;
        state.bv ^= state.bo;
        state.bt ^= state.bv;
        state.bt = state.k & ~state.bt;
        state.bt ^= state.aN;
        state.N ^= state.bt;
        
        // The closing statements take the AND, AND-NOT and XOR of the new N with F and rebuild ap
        // as aT ^ (c | bk).
        state.bt = state.N & ~state.F;
        state.aN = state.F ^ state.N;
        state.bv = state.N & ~state.F;
        state.bo = state.N & state.F;
        state.W = state.N & state.F;
        state.ap = state.c | state.bk;
        state.ap = state.aT ^ state.ap;
        
    }
    
}
