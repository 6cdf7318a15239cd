"""Writes one R class per library package: the names from the AAR's R.txt, the ids from the app's."""
import os, re, sys, glob
t = sys.argv[1]
app = {}
for line in open(os.path.join(t, 'R.txt')):
    m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
    if m:
        app[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
for d in sorted(glob.glob(os.path.join(t, 'aar', '*'))):
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.exists(man)) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    types = {}
    for line in open(rtxt):
        m = re.match(r'int(?:\[\])? (\w+) (\w+) ', line.strip())
        if m and (m.group(1), m.group(2)) in app:
            types.setdefault(m.group(1), set()).add(m.group(2))
    out = ['package %s;' % pkg, 'public final class R {']
    for typ in sorted(types):
        out.append('  public static final class %s {' % typ)
        for name in sorted(types[typ]):
            jt, val = app[(typ, name)]
            out.append('    public static %s %s = %s;' % (jt, name, val.replace('{', 'new int[] {') if jt == 'int[]' else val))
        out.append('  }')
    out.append('}')
    p = os.path.join(t, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(p, exist_ok=True)
    open(os.path.join(p, 'R.java'), 'w').write('\n'.join(out) + '\n')
