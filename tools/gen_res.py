#!/usr/bin/env python3
"""Create the placeholder resources that Java files reference but src/main/res (and the PullToRefresh
library res) does not define yet. Existing resources are never overwritten: values are appended by
name and files are only written when absent, so hand edits stay.
  tools/gen_res.py [FILES...]        generate for FILES (default: all of src/main/java)
  tools/gen_res.py --check [FILES]   then run aapt and check each R.<type>.<name> of FILES is in R.java
  --res DIR   write into DIR instead of src/main/res (e.g. a scratch copy)
  --ptr DIR   PullToRefresh res (default target/aar/main/pulltorefresh/res, else the apklib in ~/.m2)
Layouts get the views (@ViewInject field types, findViewById casts, @OnClick ids) that the classes
inflating them bind; ids that no layout gets go to values/ids.xml."""
import argparse, glob, hashlib, os, re, struct, subprocess, sys, zipfile, zlib
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA, RES = ROOT + '/src/main/java', ROOT + '/src/main/res'
AX, XML = 'xmlns:android="http://schemas.android.com/apk/res/android"', '<?xml version="1.0" encoding="utf-8"?>\n'
SUPER = dict(x.split(':') for x in '''Button:TextView EditText:TextView CheckedTextView:TextView AutoCompleteTextView:EditText
 CompoundButton:Button CheckBox:CompoundButton RadioButton:CompoundButton ToggleButton:CompoundButton Switch:CompoundButton
 ImageButton:ImageView AbsListView:AdapterView ListView:AbsListView GridView:AbsListView ExpandableListView:ListView
 AdapterView:ViewGroup AbsSpinner:AdapterView Spinner:AbsSpinner Gallery:AbsSpinner LinearLayout:ViewGroup
 RadioGroup:LinearLayout TableLayout:LinearLayout TableRow:LinearLayout RelativeLayout:ViewGroup FrameLayout:ViewGroup
 ScrollView:FrameLayout HorizontalScrollView:FrameLayout ViewAnimator:FrameLayout ViewFlipper:ViewAnimator
 ViewSwitcher:ViewAnimator ProgressBar:View AbsSeekBar:ProgressBar SeekBar:AbsSeekBar RatingBar:AbsSeekBar ViewGroup:View
 TextView:View ImageView:View WebView:AbsoluteLayout AbsoluteLayout:ViewGroup SurfaceView:View ViewStub:View
 VideoView:SurfaceView Checkable:View ViewParent:View'''.split())
WIDGETS = set(SUPER) | {'View'}
ABSTRACT = {'ViewGroup': 'LinearLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView', 'CompoundButton': 'CheckBox',
            'AbsSeekBar': 'SeekBar', 'AbsSpinner': 'Spinner', 'Checkable': 'CheckBox', 'ViewParent': 'LinearLayout'}
NEST = {'LinearLayout', 'RelativeLayout', 'FrameLayout', 'TableLayout', 'TableRow', 'RadioGroup', 'ScrollView',
        'HorizontalScrollView', 'ViewFlipper', 'ViewAnimator', 'View', 'ViewGroup'}
TEXTUAL = {'TextView', 'Button', 'CheckBox', 'RadioButton', 'CheckedTextView'}
# light fills (black text stays readable on each) and dark text colours (readable on white)
FILL = ['#90CAF9', '#A5D6A7', '#FFCC80', '#EF9A9A', '#CE93D8', '#80DEEA', '#FFF59D', '#BCAAA4', '#B0BEC5', '#F48FB1']
INK = ['#333333', '#1565C0', '#2E7D32', '#C62828', '#6A1B9A', '#EF6C00', '#00838F', '#5D4037']
WORDS = {'white': ('#E0E0E0', '#FFFFFF'), 'black': ('#616161', '#000000'), 'red': ('#EF9A9A', '#C62828'),
         'orange': ('#FFCC80', '#EF6C00'), 'yellow': ('#FFF59D', '#F9A825'), 'green': ('#A5D6A7', '#2E7D32'),
         'blue': ('#90CAF9', '#1565C0'), 'gray': ('#CFCFCF', '#757575'), 'grey': ('#CFCFCF', '#757575'),
         'huise': ('#CFCFCF', '#999999'), 'pink': ('#F48FB1', '#D81B60'), 'purple': ('#CE93D8', '#6A1B9A')}
GET = {'Int': 'integer', 'Integer': 'integer', 'Boolean': 'boolean', 'Color': 'color', 'Dimension': 'dimension',
       'DimensionPixelSize': 'dimension', 'DimensionPixelOffset': 'dimension', 'String': 'string', 'Text': 'string',
       'Float': 'float', 'ResourceId': 'reference', 'Drawable': 'reference', 'TextArray': 'reference'}

def strip(src):  # blank comments and literal contents, keeping offsets
    return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', lambda m: m.group()[0] + re.sub(
        r'[^\n]', ' ', m.group()[1:-1]) + m.group()[-1] if m.group()[0] in '"\'' else re.sub(r'[^\n]', ' ', m.group()), src, flags=re.S)

def close_paren(t, j):  # t[j] == '(' -> index of its ')'
    d = 0
    for k in range(j, len(t)):
        d += (t[k] == '(') - (t[k] == ')')
        if d == 0: return k
    return len(t)

def expr_start(t, i):  # start of the call chain a.b(..).c whose last name begins at i
    while True:
        j = len(t[:i].rstrip()) - 1
        if j < 0 or t[j] != '.': return i
        j = len(t[:j].rstrip()) - 1
        if t[j] == ')':
            d, k = 0, j
            while k > 0 and (d := d + (t[k] == ')') - (t[k] == '(')): k -= 1
            j = len(t[:k].rstrip()) - 1
            if not (t[j].isalnum() or t[j] == '_'): return k
        m = re.search(r'\w+$', t[max(0, j - 80):j + 1])
        if not m: return i
        i = j + 1 - len(m.group())

def caller(t, pos):  # (start, name) of the call whose argument list holds pos
    d, j = 0, pos - 1
    while j >= 0 and not (d == 0 and t[j] in ';{}'):
        d += (t[j] == ')') - (t[j] == '(')
        if d < 0:
            m = re.search(r'([\w$]+)\s*(?:<[^<>()]*>)?\s*$', t[max(0, j - 80):j])
            return (max(0, j - 80) + m.start(1), m.group(1)) if m else (j, '')
        j -= 1
    return None, None

def args(t, j):  # top-level arguments of the call whose '(' is at j
    out, d, cur = [], 0, ''
    for ch in t[j + 1:close_paren(t, j)]:
        d += (ch in '([{') - (ch in ')]}')
        if ch == ',' and d == 0: out.append(cur.strip()); cur = ''
        else: cur += ch
    return out + ([cur.strip()] if cur.strip() else [])

def cast_var(t, s):  # (cast type, assigned variable) of the expression starting at s
    pre = re.sub(r'\bnew\s*$', '', t[max(0, s - 160):s])
    c = re.search(r'\(\s*((?:[a-z]\w*\.)*[A-Z][\w.]*)(?:<[^<>]*>)?\s*\)\s*\(?\s*$', pre)
    v = re.search(r'(\w+)\s*(?<![=!<>+\-*/])=\s*\(?\s*$', pre[:c.start()] if c else pre)
    return c.group(1) if c else None, v.group(1) if v else None

def src_of(cls):  # the source file of an app class (src/main/java or stubs/java), or None
    return next((f for f in (JAVA, ROOT + '/stubs/java') if os.path.isfile(f + '/' + cls.replace('.', '/') + '.java')), None)

class JFile:
    def __init__(s, path):
        s.path, t = path, strip(open(path, encoding='utf-8', errors='replace').read())
        s.t, s.pkg = t, (re.search(r'^\s*package\s+([\w.]+)', t, re.M) or [None, ''])[1]
        s.imports = {m.group(2): m.group(1) + '.' + m.group(2) for m in re.finditer(r'^\s*import\s+([\w.]+)\.(\w+)\s*;', t, re.M)}
        stack, s.blocks, s.classes = [], [], []  # classes: (name, body open, body close, superclass)
        for i, ch in enumerate(t):
            if ch == '{': stack.append(i)
            elif ch == '}' and stack: s.blocks.append((stack.pop(), i))
        s.blocks.sort()
        for m in re.finditer(r'\b(?:class|interface|enum)\s+(\w+)([^{;]*?)\{', t):
            e = re.search(r'\bextends\s+([\w.]+)', m.group(2))
            s.classes.append((m.group(1), m.end() - 1, next((b for a, b in s.blocks if a == m.end() - 1), len(t)),
                              e.group(1).split('.')[-1] if e else None))
        s.top = s.classes[0][0] if s.classes else os.path.basename(path)[:-5]
        s.sup = s.classes[0][3] if s.classes else None

    def scope(s, p):  # (innermost named class, its member block holding p)
        cl = [c for c in s.classes if c[1] < p < c[2]]
        if not cl: return s.top, None
        c = max(cl, key=lambda c: c[1])
        inner = [b for b in s.blocks if c[1] < b[0] < p < b[1]]
        outer = [b for b in inner if not any(x[0] < b[0] and b[1] < x[1] for x in inner)]
        return c[0], (outer[0] if outer else None)

    def fqn(s, name):  # layout tag for a type name used in this file
        if not name: return None
        name = re.sub(r'<.*', '', name)
        base = name.split('.')[0]
        if '.' in name and name[0].islower(): full = name
        elif base in s.imports: full = s.imports[base] + name[len(base):]
        elif base in WIDGETS: return ABSTRACT.get(base, base)
        elif base in {c[0] for c in s.classes}: full = s.pkg + '.' + s.top + ('' if base == s.top else '.' + name)
        else: full = s.pkg + '.' + name
        ps = full.split('.')  # nested classes: Outer$Inner
        k = next((k for k in range(len(ps) - 1, 0, -1) if src_of('.'.join(ps[:k]))), len(ps))
        full = '.'.join(ps[:k]) + ''.join('$' + x for x in ps[k:])
        return ABSTRACT.get(ps[-1], ps[-1]) if re.match(r'android\.(widget|view|webkit)\.\w+$', full) else full

def existing(dirs):
    have = set()
    for f in [f for d in dirs for f in glob.glob(d + '/*/*')]:
        typ, name = os.path.basename(os.path.dirname(f)).split('-')[0], os.path.basename(f).split('.')[0]
        x = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        if typ != 'values': have |= {(typ, name)} | {('id', i) for i in re.findall(r'@\+id/(\w+)', x)}
        for m in re.finditer(r'<(?!public\b)([\w-]+)\s+(?:type="(\w+)"\s+)?name="([^"]+)"(?:\s+type="(\w+)")?', x if typ == 'values' else ''):
            tp = m.group(2) or m.group(4) or {'string-array': 'array', 'integer-array': 'array',
                                              'declare-styleable': 'styleable'}.get(m.group(1), m.group(1))
            have.add((tp, m.group(3).replace('.', '_')))
    return have

def png(rgb, size=16):
    def chunk(k, d): return struct.pack('>I', len(d)) + k + d + struct.pack('>I', zlib.crc32(k + d) & 0xffffffff)
    raw = (b'\0' + bytes(int(rgb[i:i + 2], 16) for i in (1, 3, 5)) * size) * size
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))

def write(path, text, made):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path):
        open(path, 'wb' if isinstance(text, bytes) else 'w').write(text)
        made[path.split('/')[-2]] += 1

def append_values(fname, entries, made):
    path = RES + '/values/' + fname
    if not entries: return
    os.makedirs(RES + '/values', exist_ok=True)
    x = open(path, encoding='utf-8').read() if os.path.exists(path) else XML + '<resources>\n</resources>\n'
    i = x.rindex('</resources>')
    open(path, 'w', encoding='utf-8').write(x[:i] + ''.join('    %s\n' % e for e in entries) + x[i:])
    made['values/' + fname] += len(entries)

words = lambda n: re.sub(r'(?<=[a-z0-9])(?=[A-Z])', ' ', n).replace('_', ' ').strip()
label = lambda i: words(re.sub(r'(_(tv|text|txt|btn|button)|(?<=[a-z0-9])(Tv|Text|Txt|Btn|Button))$', '', re.sub(
    r'^(tv|txt|text|btn|bt|button|cb|rb)(_|(?=[A-Z]))', '', i)) or i)  # view id -> a short text

def merge(types):  # (most specific of the types an id is bound with, conflicting?)
    ts = [t for t in dict.fromkeys(types) if t and t != 'View']
    custom = [t for t in ts if t not in WIDGETS]
    if not ts or custom: return (custom or ['View'])[0], len(set(custom)) > 1
    anc = lambda t: {SUPER[t]} | anc(SUPER[t]) if t in SUPER else set()
    best = [t for t in ts if all(o == t or o in anc(t) for o in ts)]
    return (best[0], False) if best else (ts[0], True)

def colour(name, group, dark):  # a colour word in the name, else names of one family (first word) get distinct colours
    for w in re.findall(r'[a-z]+', name.lower()):
        if w in WORDS: return WORDS[w][dark]
    if dark and 'text' in name: return INK[0]
    fam = lambda n: re.sub(r'\d+$', '', n).split('_')[0]
    sib, pal = sorted(n for n in group if fam(n) == fam(name)), INK if dark else FILL
    return pal[(int(hashlib.md5(fam(name).encode()).hexdigest(), 16) + sib.index(name)) % len(pal)]

def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    for o, kw in (('files', dict(nargs='*')), ('--check', dict(action='store_true')), ('--ptr', {}), ('--res', {})): ap.add_argument(o, **kw)
    a = ap.parse_args()
    global RES
    RES, ptr = os.path.abspath(a.res or RES), a.ptr or ROOT + '/target/aar/main/pulltorefresh/res'
    if not os.path.isdir(ptr):
        lib = glob.glob(os.path.expanduser('~/.m2/repository/com/github/chrisbanes/pulltorefresh/library/2.1.1/*.apklib'))
        if lib: zipfile.ZipFile(lib[0]).extractall('/tmp/gen_res_ptr'); ptr = '/tmp/gen_res_ptr/res'
    alljs = [JFile(p) for p in sorted(glob.glob(JAVA + '/**/*.java', recursive=True))]
    only = {os.path.abspath(f) for f in a.files}
    jfs = [j for j in alljs if not only or os.path.abspath(j.path) in only]
    have, refs, made = existing([RES, ptr]), defaultdict(set), defaultdict(int)
    for j in jfs:
        for m in re.finditer(r'(?<![\w.])R\.(\w+)\.(\w+)', j.t): refs[m.group(1)].add(m.group(2))
    rsrc = ''.join(strip(open(f, encoding='utf-8').read()) for f in glob.glob(JAVA + '/com/io/dcloud/ResourceIds*.java'))
    numid = {int(v, 0): n for part in re.split(r'(?=\bclass \w+\s*\{)', rsrc) if re.match(r'class (Id|IdRes|ViewIds)\b', part)
             for n, v in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', part)}
    # ---- where layouts are used (sites) and where views are bound (binds)
    sites, binds, tmpl, vviews, direct = defaultdict(list), defaultdict(list), {}, defaultdict(dict), defaultdict(dict)
    for j in alljs:
        t, lvar, ss, bs, vv, weak = j.t, defaultdict(list), sites[j.path], binds[j.path], vviews[j.path], []
        def site(L, kind, pos, cast, var, **kw):
            sc = j.scope(pos)
            for c in re.findall(r'\(\s*([A-Z]\w*)\s*\)\s*\(?\s*%s\s*[;),]' % var, t[sc[1][0]:sc[1][1]] if sc[1] else t) if var else []:
                cast = cast or c  # a later "(Type) var" casts the root too
            ss.append(dict(L=L, kind=kind, pos=pos, sc=sc, cast=j.fqn(cast), var=var, **kw))
        for m in re.finditer(r'(\w+)\s*=\s*R\.layout\.(\w+)\s*;', t): lvar[m.group(1)].append(m.group(2))
        for m in re.finditer(r'\b(inflate|setContentView)\s*\(', t):  # calls with a variable layout
            arg = t[m.end():close_paren(t, m.end() - 1)].split(',')[0].strip()
            if 'R.layout.' in arg and '?' not in arg: continue
            cast, var = cast_var(t, expr_start(t, m.start()))
            for L in lvar.get(arg, []): site(L, 'content' if m.group(1) == 'setContentView' else 'inflate', m.start(), cast, var)
            if m.group(1) == 'inflate' and arg not in lvar:
                tmpl[j.top] = (j.fqn(cast), (re.findall(r'R\.layout\.(\w+)', arg) or [None])[0])
        for m in re.finditer(r'(?<![\w.])R\.layout\.(\w+)', t):
            if re.match(r'\s*;', t[m.end():]) and re.search(r'=\s*$', t[:m.start()]): continue
            cs, cn = caller(t, m.start())
            if cn in ('setContentView', 'inflate'):
                site(m.group(1), 'content' if cn == 'setContentView' else 'inflate', m.start(), *cast_var(t, expr_start(t, cs)))
                continue
            if cn == 'RemoteViews':
                var, cn = cast_var(t, expr_start(t, cs))[1], None
                for s_, i in re.findall(r'\b%s\s*\.\s*set(\w+)\s*\(\s*R\.id\.(\w+)' % var, t) if var else []:
                    direct[m.group(1)][i] = 'ImageView' if 'Image' in s_ else 'TextView' if 'Text' in s_ else 'View'
            nxt = re.match(r'\s*,\s*R\.id\.(\w+)', t[m.end():])
            if cn == 'super': cn = next((c[3] for c in j.classes if c[0] == j.scope(m.start())[0]), None)
            site(m.group(1), 'arg', m.start(), None, None, callee=cn, textid=nxt.group(1) if nxt else None)
        for m in re.finditer(r'(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:[\w.]|\([^()]*\))*?findViewById\s*\(\s*R\.id\.(\w+)\s*\)\s*;', t):
            vv[m.group(1)] = m.group(2)
        for m in re.finditer(r'@ViewInject\s*\(\s*(?:value\s*=\s*)?(?:R\.id\.(\w+)|(\d+))[^)]*\)\s*((?:@\w+(?:\([^)]*\))?\s*|'
                             r'(?:public|private|protected|static|final|transient|volatile)\s+)*)([\w.]+(?:<[^>]*>)?)\s+(\w+)', t):
            idn = m.group(1) or numid.get(int(m.group(2)))
            if idn: vv[m.group(5)] = idn; bs.append(dict(id=idn, type=j.fqn(m.group(4)), pos=m.start(), sc=(j.scope(m.start())[0], None)))
        for m in re.finditer(r'@On\w+\s*\(\s*(?:value\s*=\s*)?\{?([^)}]*)\}?\s*\)', t):
            for r in re.finditer(r'R\.id\.(\w+)|\b(\d{9,})\b', m.group(1)):
                idn = r.group(1) or numid.get(int(r.group(2)))
                if idn: bs.append(dict(id=idn, type=None, pos=m.start(), sc=(j.scope(m.start())[0], None)))
        for m in re.finditer(r'(?<![\w.])R\.id\.(\w+)', t):  # an id handed to a call (e.g. a fragment container) needs a view too
            cn = caller(t, m.start())[1]
            if cn and re.match(r'(?!findViewById|[sg]et[A-Z]|equals|if|while|switch|return|On[A-Z]|ViewInject)\w', cn) \
                    and not re.search(r'[=!]=\s*$', t[:m.start()]):
                weak.append(dict(id=m.group(1), type='ViewGroup', pos=m.start(), sc=(j.top, None)))
        for m in re.finditer(r'\bfindViewById\s*\(\s*(?:R\.id\.(\w+)|(\d{9,}))\s*\)', t):
            idn, s = m.group(1) or numid.get(int(m.group(2) or 0)), expr_start(t, m.start())
            recv = t[s:m.start()].rstrip().rstrip('.').strip()
            par = re.search(r'findViewById\s*\(\s*R\.id\.(\w+)\s*\)$', recv)
            if idn: bs.append(dict(id=idn, type=j.fqn(cast_var(t, s)[0]), pos=m.start(), sc=j.scope(m.start()), parent=par and par.group(1),
                                   recv=recv if re.fullmatch(r'\w+', recv) and recv != 'this' else None))
        bs += [b for b in weak if b['id'] not in {x['id'] for x in bs}]
    # ---- which layouts get which ids
    byname, subs, memo = {j.top: j for j in alljs}, defaultdict(list), {}
    for j in alljs:
        for c in j.classes:
            if c[3]: subs[c[3]].append(j)
    def own(j):
        ss = [d for d in sites[j.path] if d['kind'] != 'arg']
        return list(dict.fromkeys([d['L'] for d in ss if d['kind'] == 'content'] or [d['L'] for d in ss[:1]]))
    def targets(j, seen=()):  # [(layout, parent id)]: own main layout, else the superclass's, subclasses' or users'
        if own(j) or j.top in seen: return [(L, None) for L in own(j)]
        if j.sup in byname and own(byname[j.sup]): return [(L, None) for L in own(byname[j.sup])]
        if not seen and j.path in memo: return memo[j.path]
        out = [x for u in subs.get(j.top, []) for x in targets(u, seen + (j.top,))]
        for u in [] if out else [u for u in alljs if u is not j]:
            for m in re.finditer(r'\bnew\s+(?:[\w.]+\.)?%s\s*\(|(?<![\w.])%s\s*\.\s*[a-z]\w*\s*\(' % (j.top, j.top), u.t):
                pid = next(filter(None, (view_arg(u, m.start(), a) for a in args(u.t, m.end() - 1))), None)
                out += [(L, p or pid) for L, p in targets(u, seen + (j.top,))]
        out = list(dict.fromkeys(out))
        if not seen: memo[j.path] = out
        return out
    def view_arg(u, pos, a):  # the view id an argument stands for: R.id.x, findViewById(R.id.x), a view variable or a parameter
        r = re.search(r'R\.id\.(\w+)\s*\)?$', a)
        if r or a in vviews[u.path]: return r.group(1) if r else vviews[u.path][a]
        meth = u.scope(pos)[1]
        hd = meth and re.search(r'(\w+)\s*\(([^()]*)\)[^;{}()]*$', u.t[:meth[0]])
        ps = [x.split()[-1] for x in hd.group(2).split(',') if x.strip()] if hd else []
        for c in re.finditer(r'(?<![\w.])%s\s*\(' % hd.group(1), u.t) if a in ps else []:
            cargs = args(u.t, c.end() - 1)
            r = len(cargs) == len(ps) and re.fullmatch(r'R\.id\.(\w+)', cargs[ps.index(a)])
            if r: return r.group(1)
    lay, parents = defaultdict(lambda: defaultdict(list)), defaultdict(lambda: defaultdict(set))
    rootcast, textroot, alias = defaultdict(list), set(), {}
    for L, ids in direct.items():
        for i, tp in ids.items(): lay[L][i].append(tp)
    for j in alljs:
        real = [d for d in sites[j.path] if d['kind'] != 'arg']
        for d in sites[j.path]:
            tp = tmpl.get(d.get('callee'))
            if d['kind'] != 'arg': rootcast[d['L']].append(d['cast'])
            elif tp and tp[1]: alias[d['L']] = tp[1]
            elif tp and tp[0]: rootcast[d['L']].append(tp[0])
            elif d['textid']: lay[d['L']][d['textid']].append('TextView')
            elif d['callee'] and d['callee'] not in ('setAdapter', 'inflate'): textroot.add(d['L'])
        content = list(dict.fromkeys(d['L'] for d in real if d['kind'] == 'content'))
        inj = re.search(r'ViewUtils\.inject\(\s*(?:\w+\.)?this\s*,\s*(\w+)\s*\)', j.t)
        inj = inj if inj and not (content and re.search(r'ViewUtils\.inject\(\s*(?:\w+\.)?this\s*\)', j.t)) else None
        near = lambda c, pos: [((([d for d in c if d['pos'] < pos] or c[:1])[-1])['L'], None)]
        placed, vars_ = defaultdict(set), {d['var'] for d in real}
        for b in sorted(binds[j.path], key=lambda b: bool(b.get('parent') or vviews[j.path].get(b.get('recv')))):
            (cls, meth), rv, tgt = b['sc'], b.get('recv'), None
            pid = b.get('parent') or (vviews[j.path].get(rv) if rv not in vars_ else None)
            if pid and placed[pid]: tgt = [(L, pid) for L in placed[pid]]
            elif rv and rv in vars_:  # view.findViewById on an inflated view
                c = [d for d in real if d['var'] == rv]
                tgt = near([d for d in c if d['sc'][1] == meth] or c, b['pos'])
            elif cls != j.top:  # holder/inner class: the layout inflated where it is created
                c = [d for d in real if d['sc'][1] and re.search(r'\bnew\s+%s\s*\(' % cls, j.t[d['sc'][1][0]:d['sc'][1][1]])]
                tgt = near(c, b['pos']) if c else None
            if tgt is None and 'recv' not in b and cls == j.top and inj:  # ViewUtils.inject(this, view)
                c = [d for d in real if d['var'] == inj.group(1)]
                tgt = near(c, 0) if c else None
            c = [d for d in real if meth and d['sc'][1] == meth]
            if tgt is None and c and not (rv is None and content and all(d['kind'] != 'content' for d in c)): tgt = near(c, b['pos'])
            if tgt is None: tgt = [(L, None) for L in content] if rv is None and content else targets(j)
            for L, p in tgt:
                lay[L][b['id']].append(b['type']); placed[b['id']].add(L)
                if p and p != b['id']: parents[L][b['id']].add(p)
    for L, src in alias.items():
        for i, ts in lay.get(src, {}).items(): lay[L][i] += ts
    for L in textroot: rootcast[L].append('TextView')
    # ---- layouts
    notes, empty, inlayout = [], [], set()
    def el(tag, idn, ind, kids=(), weight=False, text=None, vertical=False, height='wrap_content'):
        at = (['class="%s"' % tag] if '$' in tag else []) + (['android:id="@+id/%s"' % idn] if idn else [])
        at += ['android:layout_width="match_parent"', 'android:layout_height="%s"' % ('0dp' if weight else height)]
        at += ['android:layout_weight="1"'] * weight + ['android:orientation="vertical"'] * vertical
        at += ['android:text="%s"' % text] if text else []
        tag, sp = 'view' if '$' in tag else tag, '    ' * ind
        head = sp + '<' + tag + ('' if ind else ' ' + AX) + ''.join(' ' + x for x in at)
        return head + (' />\n' if not kids else '>\n' + ''.join(kids) + sp + '</%s>\n' % tag)
    for L in sorted(refs['layout']):
        if ('layout', L) in have: continue
        ids = {i: merge(ts) for i, ts in lay.get(L, {}).items()}
        notes += ['%s/%s bound as %s' % (L, i, '|'.join(sorted(set(filter(None, lay[L][i]))))) for i, (tp, bad) in ids.items() if bad]
        ids, kids = {i: tp for i, (tp, bad) in ids.items()}, defaultdict(list)
        for i in ids:
            ps = [p for p in sorted(parents[L][i]) if p in ids and p != i and (ids[p] in NEST or ids[p].endswith('DrawerLayout'))]
            for p in ps or [None]: kids[p].append(i)
        def build(i, ind, anc=()):
            tp = ids[i]; short = tp.split('.')[-1].split('$')[-1]; scroll = short in ('ScrollView', 'HorizontalScrollView')
            ch = [build(k, ind + 1 + scroll, anc + (i,)) for k in kids.get(i, []) if k not in anc]
            if scroll and ch: ch = [el('LinearLayout', None, ind + 1, ch, vertical=True)]
            tp = 'LinearLayout' if tp in ('View', 'ViewGroup') and ch else 'FrameLayout' if tp == 'ViewGroup' else tp
            weight = bool(re.search(r'(ListView|Listview|GridView|ViewPager|WebView)$', short) or tp in NEST and 'content' in i)
            return el(tp, i, ind, ch, weight, label(i) if tp in TEXTUAL else None, tp == 'LinearLayout' and bool(ch))
        rt, bad = merge(rootcast.get(L, []))
        if bad: notes.append('%s root cast to %s' % (L, '|'.join(sorted(set(filter(None, rootcast[L]))))))
        rt = 'LinearLayout' if rt in ('View', 'ViewGroup') else rt
        drawer = [i for i in kids[None] if ids[i].endswith('DrawerLayout')]
        if rt in WIDGETS and rt not in NEST and not rt.endswith('Layout'):  # the root is the one view
            one = [i for i in ids if merge([ids[i], rt])[0] == rt]
            xml = el(rt, one[0] if len(ids) == 1 and one else None, 0, text=label(L) if rt in TEXTUAL else None)
            notes += ['%s/%s lost: root is a %s' % (L, i, rt) for i in ids if not (len(ids) == 1 and one)]
        elif len(drawer) == 1 and rt == 'LinearLayout':  # a DrawerLayout holds everything else
            d = drawer[0]; kids[None].remove(d)
            inner = el('LinearLayout', None, 1, [build(k, 2) for k in kids[None] + kids.get(d, [])], vertical=True, height='match_parent')
            xml = el(ids[d], d, 0, [inner], height='match_parent')
        else:
            xml = el(rt, None, 0, [build(i, 1) for i in kids[None]], vertical=rt == 'LinearLayout', height='match_parent')
        empty += [] if ids or rt not in NEST else [L]
        inlayout |= set(ids)
        write('%s/layout/%s.xml' % (RES, L), XML + xml, made)
        for c in set(re.findall(r'<([a-z][\w.]+\.[A-Z]\w*)', xml)) | set(re.findall(r'class="([\w.$]+)"', xml)):
            f = src_of(c.split('$')[0])
            f = f and open(f + '/' + c.split('$')[0].replace('.', '/') + '.java').read()
            if not c.startswith(('android.', 'com.handmark.')) and not (f and re.search(r'\(\s*Context\s+\w+\s*,\s*AttributeSet', f)):
                notes.append('%s: %s %s' % (L, c, 'has no (Context, AttributeSet) constructor' if f else 'has no source here'))
    # ---- ids, strings, colours, dimens, bools, integers, arrays
    new = lambda typ: [n for n in sorted(refs[typ]) if (typ, n) not in have]
    append_values('ids.xml', ['<item type="id" name="%s" />' % i for i in sorted(set(new('id')) | {
        b['id'] for j in jfs for b in binds[j.path] if ('id', b['id']) not in have}) if i not in inlayout], made)
    fmt = defaultdict(int)
    for j in jfs:
        for m in re.finditer(r'\bget(?:String|Text)\s*\(\s*R\.string\.(\w+)\s*((?:,[^;]*?)?)\)|String\.format\s*\(\s*(?:[\w.]+\s*\(\s*)*'
                             r'R\.string\.(\w+)\s*\)*([^;]*)', j.t):
            n = m.group(1) or m.group(3)
            fmt[n] = max(fmt[n], re.sub(r'\([^()]*\)', '', m.group(2) or m.group(4) or '').count(','))
    def stext(n):
        if n.endswith('_url') and any(re.search(r'getString\(\s*R\.string\.%s\s*\)' % n, j.t) for j in jfs):
            return 'http://www.platform.example/%s.html' % n
        w, k = words(re.sub(r'^common_', '', n)), fmt[n]
        return w[:1].upper() + w[1:] + ('' if not k else ' %s' if k == 1 else ''.join(' %%%d$s' % (i + 1) for i in range(k)))
    append_values('strings.xml', ['<string name="%s">%s</string>' % (n, stext(n)) for n in new('string')], made)
    append_values('arrays.xml', ['<string-array name="%s"><item>%s</item></string-array>' % (n, words(n)) for n in new('array')], made)
    cols = sorted(refs['color'])
    for n in [n for n in new('color') if 'selector' in n]:
        on = colour(n, cols, True)
        write('%s/color/%s.xml' % (RES, n), XML + '<selector %s>\n' % AX + ''.join(
            '    <item android:%s="true" android:color="%s" />\n' % (s, on if on != INK[0] else INK[1])
            for s in ('state_selected', 'state_checked', 'state_pressed')) + '    <item android:color="%s" />\n</selector>\n' % INK[0], made)
    append_values('colors.xml', ['<color name="%s">%s</color>' % (n, colour(n, cols, True)) for n in new('color') if 'selector' not in n], made)
    append_values('dimens.xml', ['<dimen name="%s">%s</dimen>' % (n, '14sp' if 'text' in n.lower() else '8dp' if re.search(
        'margin|padding|space|gap', n) else '48dp') for n in new('dimen')], made)
    append_values('bools.xml', ['<bool name="%s">false</bool>' % n for n in new('bool')], made)
    append_values('integers.xml', ['<integer name="%s">0</integer>' % n for n in new('integer')], made)
    # ---- drawables: a solid PNG, or a <selector> of solid shapes where the code drives the view's state
    dr = sorted(refs['drawable'])
    for n in [n for n in new('drawable') if ('mipmap', n) not in have]:
        bitmap, stateful = False, n.endswith('_selector')
        for j in jfs:
            for m in re.finditer(r'R\.drawable\.%s\b' % n, j.t):
                cs, cn = caller(j.t, m.start())
                bitmap |= bool(cn and re.match(r'decode\w*|load\w*Bitmap\w*|fromResource', cn))
                r = cn and cn.startswith('set') and re.search(r'(_bg|btn|check|radio|tab)', n) and re.search(r'(\w+)\s*\.\s*$', j.t[max(0, cs - 60):cs])
                stateful |= bool(r and re.search(r'\b%s\s*\.\s*set(Selected|Checked|Enabled|Pressed|Activated)\s*\(' % r.group(1), j.t))
        base = colour(n, dr, False)
        if stateful and not bitmap:
            sh = lambda c: '<shape><solid android:color="%s" /><size android:width="16dp" android:height="16dp" /></shape>' % c
            alt = FILL[(FILL.index(base) + 3) % len(FILL)] if base in FILL else '#64B5F6'
            write('%s/drawable/%s.xml' % (RES, n), XML + '<selector %s>\n' % AX + ''.join(
                '    <item android:%s="true">%s</item>\n' % (s, sh(alt)) for s in ('state_pressed', 'state_selected', 'state_checked'))
                + '    <item android:state_enabled="false">%s</item>\n    <item>%s</item>\n</selector>\n' % (sh('#E0E0E0'), sh(base)), made)
        else: write('%s/drawable/%s.png' % (RES, n), png(base), made)
    # ---- anims, styles, raw
    for n in new('anim'):
        axis, sign = 'Y' if re.search(r'top|bottom|up|down', n) else 'X', '-' if re.search(r'left|top|up', n) else ''
        f, to = ('%s100%%' % sign, '0') if 'in' in n else ('0', '%s100%%' % sign)
        body = ('<translate android:from%sDelta="%s" android:to%sDelta="%s" />' % (axis, f, axis, to) if re.search(r'left|right|top|bottom|up|down', n)
                else '<alpha android:fromAlpha="%s" android:toAlpha="%s" />' % (('0.0', '1.0') if 'in' in n else ('1.0', '0.0')))
        write('%s/anim/%s.xml' % (RES, n), XML + '<set %s\n    android:duration="300">\n    %s\n</set>\n' % (AX, body), made)
    append_values('styles.xml', ['<style name="%s" parent="@android:style/Theme.Dialog"><item name="android:windowNoTitle">true</item></style>' % n
                                 if re.search('dialog', n, re.I) else '<style name="%s" parent="@android:style/Animation"><item name="android:windowEnter'
                                 'Animation">@android:anim/fade_in</item><item name="android:windowExitAnimation">@android:anim/fade_out</item></style>' % n
                                 if re.search('anim', n, re.I) else '<style name="%s" parent="@android:style/%s" />' % (
                                     n, 'TextAppearance' if 'Text' in n else 'Theme.Light.NoTitleBar') for n in new('style')], made)
    for n in new('raw'):  # a sound gets 8 samples of silence (8 kHz, 8-bit WAV), anything else an empty text file
        if any(re.search(r'(MediaPlayer\.create|SoundPool|\.load)\s*\([^;]*R\.raw\.%s\b' % n, j.t) for j in jfs):
            write('%s/raw/%s.wav' % (RES, n), b'RIFF' + struct.pack('<I', 44) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, 8000, 8000, 1, 8)
                  + b'data' + struct.pack('<I', 8) + b'\x80' * 8, made)
        else: write('%s/raw/%s.txt' % (RES, n), '\n', made)
    # ---- attrs: R.attr names, and the styleables that custom views read through ResourceIds.StyleableIds
    guess = lambda n: ('color' if re.search('colou?r', n, re.I) else 'dimension' if re.search('size|width|height|radius|padding|spacing|margin', n, re.I)
                       else 'reference' if re.search('style|drawable|background|adapter', n, re.I) else 'boolean' if re.match(
                           r'(show|is|enable|only|use|simulate)', n, re.I) else 'integer')
    at = ['<attr name="%s" format="%s" />' % (n, guess(n)) for n in new('attr')]
    for j in jfs:
        for m in re.finditer(r'obtainStyledAttributes\s*\([^;]*?ResourceIds\.(?:StyleableIds|styleable)\.(\w+)', j.t):
            S = m.group(1)
            if ('styleable', S) in have: continue
            idx, reads = sorted((int(v), k) for k, v in re.findall(r'int\s+%s_(\w+)\s*=\s*(\d+)\s*;' % S, rsrc)), defaultdict(set)
            for g in re.finditer(r'\.get(\w+?)\s*\(\s*(?:(\d+)|[\w.]*%s_(\w+))' % S, j.t[m.start():m.start() + 3000]):
                key = int(g.group(2)) if g.group(2) else next((i for i, k in idx if k == g.group(3)), -1)
                if g.group(1) in GET: reads[key].add(GET[g.group(1)])
            at.append('<declare-styleable name="%s">%s</declare-styleable>' % (S, ''.join('<attr name="%s"%s />' % (k, '' if ('attr', k) in have else
                      ' format="%s"' % ('|'.join(sorted(reads[i])) or guess(k))) for i, k in idx)))
            have |= {('attr', k) for i, k in idx} | {('styleable', S)}
    append_values('attrs.xml', at, made)
    print('generated:', ', '.join('%s=%d' % kv for kv in sorted(made.items())) or 'nothing')
    print('layouts with no views (%d): %s' % (len(empty), ' '.join(sorted(empty))))
    print('notes (%d):\n  %s' % (len(notes), '\n  '.join(notes)) if notes else 'notes: none')
    if a.check: sys.exit(check(ptr, refs))


def check(ptr, refs):
    out = '/tmp/gen_res_check'
    os.makedirs(out + '/r', exist_ok=True)
    p = subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', out + '/r', '-M', ROOT + '/src/main/AndroidManifest.xml',
                        '-S', RES, '-S', ptr, '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', out + '/res.ap_'],
                       capture_output=True, text=True)
    if p.returncode: print('aapt FAILED:\n' + p.stderr[-4000:]); return 1
    rj = open(glob.glob(out + '/r/**/R.java', recursive=True)[0]).read()
    have = {(c, n) for c, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', rj, re.S) for n in re.findall(r'int(?:\[\])? (\w+)=', body)}
    miss = sorted('R.%s.%s' % (t, n) for t, ns in refs.items() for n in ns if (t, n) not in have)
    print('aapt ok (%s); R.java lacks %d referenced names%s' % (out, len(miss), (': ' + ' '.join(miss)) if miss else ''))
    return 1 if miss else 0

if __name__ == '__main__':
    main()
